/*
 * Returns the same reminder-type list, typed read-only for callers.
 */
package com.sy.module_pet_record

fun getRemindTypeRes(): List<Triple<String, Int, Int>> = remindTypeRes

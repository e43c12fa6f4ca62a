/*
 * Callbacks for a pet list: one selects a pet, one edits it.
 */
package com.sy.module_pet_record.adapter

interface AllPetClickListener<T> {
    fun selectPet(position: Int, data: T)

    fun editPet(position: Int, data: T)
}

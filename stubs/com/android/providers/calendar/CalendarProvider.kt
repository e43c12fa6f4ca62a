// Stand-in for the device's calendar provider (CalendarContract, authority com.android.calendar):
// calendars, events and reminders kept in SQLite tables of the same names, addressed as
// content://com.android.calendar/<table>[/<id>]. A column is added the first time a value for it
// is stored. Deleting events deletes their reminders. Runs and tests register it; the app's
// manifest does not.
package com.android.providers.calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

class CalendarProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = context!!.openOrCreateDatabase("calendar.db", Context.MODE_PRIVATE, null)
        for (table in TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $table (_id INTEGER PRIMARY KEY AUTOINCREMENT)")
        }
        return true
    }

    /**
     * No permission is checked in this stub, unlike the platform's calendar provider, which
     * requires READ_CALENDAR for queries and WRITE_CALENDAR for inserts, updates and deletes.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val (table, where, args) = target(uri, selection, selectionArgs)
        return db.query(table, projection, where, args, null, null, sortOrder)
    }

    /**
     * Any columns are accepted here; the platform's provider rejects an event insert that lacks
     * required ones such as calendar_id or dtstart.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = target(uri, null, null).first
        values!!.keySet().forEach { addColumn(table, it, values.get(it)) }
        val id = db.insertOrThrow(table, null, values)
        context!!.contentResolver.notifyChange(uri, null)
        return ContentUris.withAppendedId(Uri.parse("content://$AUTHORITY/$table"), id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (table, where, args) = target(uri, selection, selectionArgs)
        values!!.keySet().forEach { addColumn(table, it, values.get(it)) }
        return db.update(table, values, where, args).also { context!!.contentResolver.notifyChange(uri, null) }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (table, where, args) = target(uri, selection, selectionArgs)
        if (table == "events") {
            addColumn("reminders", "event_id", 0L)
            db.execSQL("DELETE FROM reminders WHERE event_id IN (SELECT _id FROM events" + (where?.let { " WHERE $it" } ?: "") + ")", args ?: arrayOf())
        }
        return db.delete(table, where, args).also { context!!.contentResolver.notifyChange(uri, null) }
    }

    override fun getType(uri: Uri): String? = null

    /** The table of the URI, and the selection narrowed to the row id the URI ends with. */
    private fun target(uri: Uri, selection: String?, selectionArgs: Array<String>?): Triple<String, String?, Array<String>?> {
        val table = uri.pathSegments.firstOrNull()?.takeIf { it in TABLES }
            ?: throw IllegalArgumentException("Unknown URL $uri")
        val id = uri.pathSegments.getOrNull(1) ?: return Triple(table, selection, selectionArgs)
        val where = "_id = ?" + (selection?.let { " AND ($it)" } ?: "")
        return Triple(table, where, arrayOf(id) + (selectionArgs ?: arrayOf()))
    }

    @Synchronized
    private fun addColumn(table: String, column: String, value: Any?) {
        val exists = db.rawQuery("SELECT 1 FROM pragma_table_info(?) WHERE name = ?", arrayOf(table, column)).use { it.count > 0 }
        if (!exists) {
            val type = when (value) {
                is Number, is Boolean -> "INTEGER"
                is String -> "TEXT"
                else -> ""
            }
            db.execSQL("ALTER TABLE $table ADD COLUMN $column $type")
        }
    }

    companion object {
        const val AUTHORITY = "com.android.calendar"
        private val TABLES = listOf("calendars", "events", "reminders")
    }
}

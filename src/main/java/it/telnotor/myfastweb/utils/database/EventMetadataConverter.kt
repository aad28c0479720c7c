/*
 * Converts a list of strings to its JSON text and back for Room, keeping null as null both ways;
 * for example the list a, b becomes ["a","b"].
 */
package it.telnotor.myfastweb.utils.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an event's metadata list as JSON text.
 */
class EventMetadataConverter {

    @TypeConverter
    fun fromList(list: ArrayList<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toList(json: String?): ArrayList<String>? =
        json?.let { Gson().fromJson(it, object : TypeToken<ArrayList<String>>() {}.type) }
}

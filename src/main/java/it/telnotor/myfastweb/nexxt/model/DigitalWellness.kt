/*
 * Models one digital wellness entry from JSON; the class is open, and equals and hashCode give it
 * value equality over all four properties.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DigitalWellness(
    @Expose @SerializedName("id")
    var id: String,
    @Expose @SerializedName("name")
    var name: String,
    @Expose @SerializedName("category")
    var category: String,
    @Expose @SerializedName("showInHome")
    var showInHome: Boolean
) : Serializable {
    override fun equals(other: Any?): Boolean {
        // The check is "is DigitalWellness", so a subclass instance with the same four values also
        // counts as equal.
        if (other is DigitalWellness) {
            if (other.id == this.id
                && other.name == this.name
                && other.category == this.category
                && other.showInHome == this.showInHome)
                return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the four hashes with multiplier 31: ((h(id)·31 + h(name))·31 + h(category))·31 +
        // h(showInHome).
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + showInHome.hashCode()
        return result
    }
}

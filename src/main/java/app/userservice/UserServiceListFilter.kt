/*
 * Filter option for the user service list that compares by value on id, title and item.
 */
package app.userservice

class UserServiceListFilter(
    val id: Int,
    val title: String,
    val item: Enum<*>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserServiceListFilter) return false

        if (id != other.id) return false
        if (title != other.title) return false
        // The item comparison uses enum equality, so two different constants never match.
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        // A null item adds 0, so id 1 with title hash h and no item gives (31 + h) * 31.
        result = 31 * result + (item?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserServiceListFilter(id=$id, title=$title, item=$item)"
    }

}

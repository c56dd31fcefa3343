/*
 * Immutable job match entry for the shared item list, holding display strings, an application
 * status and an optional chat room id.
 */
package app.userservice

import ai.ixrerio.common.enums.JobApplicationStatus

data class JobMatch(
    override val id: String,
    val title: String,
    val date: String,
    val time: String,
    val location: String,
    val salary: String,
    val imageUrl: String?,
    val state: JobApplicationStatus,
    val chatRoomId: String?
) : JobApplicationItem()

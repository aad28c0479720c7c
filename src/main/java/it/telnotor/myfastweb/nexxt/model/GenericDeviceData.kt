package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus

/**
 * Outcome of a device association or removal: the job that carries it out and its status.
 */
data class GenericDeviceData(
    @field:RequestField
    @field:RequestFieldName("jobId")
    val jobId: String?,
    @field:RequestField
    @field:RequestFieldName("status")
    val status: JobStatus?
)

package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus

/**
 * Outcome of a device association or removal: the job that carries it out and its status.
 */
data class GenericDeviceData(
    @field:Expose
    @field:SerializedName("jobId")
    val jobId: String?,
    @field:Expose
    @field:SerializedName("status")
    val status: JobStatus?
)

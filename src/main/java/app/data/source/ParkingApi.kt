/*
 * Retrofit declaration of the parking BFF calls; each suspend function yields its typed response
 * wrapped in NetworkResponse.
 */
package app.data.source

import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST

import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.parking.data.request.TicketUploadRequest
import br.com.pelsavio.parking.data.response.TicketOrderCreationResponse
import br.com.pelsavio.parking.data.response.TicketStatusResponse
import br.com.pelsavio.parking.data.response.TicketUploadResponse

/**
 * Declara os endpoints do BFF de estacionamento.
 */
interface ParkingApi {

    /**
     * Parameterless GET whose body is read as TicketStatusResponse.
     */
    @GET("mtz-bff-parking/v1/parking/status")
    suspend fun fetchStatus(): NetworkResponse<TicketStatusResponse>

    /**
     * Sends the TicketUploadRequest as the POST body.
     */
    @POST("mtz-bff-parking/v1/parking/park")
    suspend fun park(@Body request: TicketUploadRequest): NetworkResponse<TicketUploadResponse>

    /**
     * POST without a request body, read as TicketOrderCreationResponse.
     */
    @POST("mtz-bff-parking/v1/parking/create-payment-order")
    suspend fun createPaymentOrder(): NetworkResponse<TicketOrderCreationResponse>
}

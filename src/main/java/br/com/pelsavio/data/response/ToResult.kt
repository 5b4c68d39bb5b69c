package br.com.pelsavio.data.response

/** [response] as a result (the call form the schedules' paging source uses). */
fun <T> toResult(response: NetworkResponse<T>): ResultWrapper<T> = response.toResult()

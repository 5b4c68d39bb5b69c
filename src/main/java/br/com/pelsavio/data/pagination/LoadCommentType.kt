/*
 * Names the two comment sets a paged load can request.
 */
package br.com.pelsavio.data.pagination

enum class LoadCommentType {
    ALL_COMMENTS,
    MY_COMMENTS
}

/*
 * Holds an optional header and an ordered list of dynamic content components.
 */
package app.content.cms

data class BrateTroBaseModel(
    val header: BrateTroHeaderModel?,
    val dynamicContent: List<DynamicBrateTroModel>
)

/*
 * Mapper contract whose map also takes an optional tab id.
 */
package tv.garrafen.app.data.maper

interface ContainerMapper<I, O> {
    fun map(
        input: I,
        tabID: String? = null,
    ): O
}

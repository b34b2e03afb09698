/*
 * Flattens the attributes of the first config entry into a map keyed by attribute key text.
 */
package tv.garrafen.app.data.maper

import tv.garrafen.app.network.model.ConfigResponse

class ConfigurationToMapConfigurationMapper : Mapper<ConfigResponse, Map<String, ConfigResponse.Datum.Attr>> {
    override fun map(input: ConfigResponse): Map<String, ConfigResponse.Datum.Attr> {
        val attrList = (input.data[0] as ConfigResponse.Datum).attrs
        return attrList.associateBy { it.key.toString() }
    }
}

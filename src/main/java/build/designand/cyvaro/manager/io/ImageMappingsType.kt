package build.designand.cyvaro.manager.io

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a map of string keys to string values.
 */
class ImageMappingsType : TypeToken<Map<String, String>>()

/*
 * Gson type token carrying Map<String, String>, so deserialization keeps both generic types.
 */
package app.core

import com.google.gson.reflect.TypeToken as ns1

class StringMapTypeToken : ns1<Map<String, String>>()

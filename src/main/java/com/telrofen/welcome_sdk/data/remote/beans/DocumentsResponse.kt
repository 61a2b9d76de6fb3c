/*
 * Parses a reply body whose "documents" array holds reference/url objects into a mutable list of
 * Document2, one per entry and in array order. Its companion serves as the ResponseConverter for
 * this type.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

class DocumentsResponse(
    val documents: MutableList<Document2> // list of reference/url pairs
) {

    override fun toString(): String = "ResponseDocuments(documents=$documents)"

    companion object : ResponseConverter<DocumentsResponse> {
        override fun parse(body: ResponseBody): DocumentsResponse {
            val jsonObject = JSONObject(body.string())

            // Unlike opt getters, getJSONArray, getJSONObject and getString throw JSONException
            // when a key is missing or of the wrong type, so a single bad entry fails the whole
            // parse.
            val jsonDocuments = jsonObject.getJSONArray("documents")

            val documentsList: MutableList<Document2> = mutableListOf()

            for (i in 0 until jsonDocuments.length()) {
                val jsonDocument = jsonDocuments.getJSONObject(i)
                val documentRef = jsonDocument.getString("documentRef")
                val documentUrl = jsonDocument.getString("documentUrl")
                val document = Document2(documentRef, documentUrl)
                documentsList.add(document)
            }

            return DocumentsResponse(documentsList)
        }
    }
}

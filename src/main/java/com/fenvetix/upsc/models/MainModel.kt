/*
 * Mutable record of a name, image fields, a class name and an id; every field has a default, so an
 * instance can start empty.
 */
package com.fenvetix.upsc.models

data class MainModel(
    var name: String? = null,
    var imageName: Int = 0,
    var drawableColor: Int = 0,
    var drawableName: String? = null,
    var classname: String? = null,
    var image: String? = null,
    var amazurl: String? = null,
    var id: Int? = 0
) {}

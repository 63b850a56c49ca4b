/*
 * Holds one chapter's PDF details with its download flags and progress counters; every field is
 * mutable and has a default, so an instance can start empty and be filled later.
 */
package com.fenvetix.upsc.models

data class ChapterModel(
    var chaptername: String? = null,
    var pdfname: String? = null,
    var chapterno: String? = null,
    var isDownloaded: Boolean = false,
    var isNowDownlading: Boolean = false,
    var isCanceled: Boolean = false,
    var pdfsize: String? = null,
    var titlename: String? = null,
    var isgit: Boolean = false,
    var url: String? = null,
    var progress: Int = 0,
    var totalsize: Int = 0,
    var downloadedsize: Int = 0,
    var isPasswordProtected: Boolean = false

    ) {}

package com.bravitec.app.my.entiy

/**
 * A page of a store's comments.
 */
class ResComment {
    var dataList: List<CommentInfo>? = null

    /** One comment; the first of a page may carry the store's rating summary in commentRate. */
    class CommentInfo {
        var commentRate: CommentRate? = null
        var nickName: String? = null
        var commentDate: String? = null
        var commentContent: String? = null
        var userHeadImg: String? = null
        var commentScore: String? = null
        var replyContent: String? = null
        var commentObjectList: List<CommentObject>? = null
    }

    /** The counts of good, middling and bad comments and the share of good ones. */
    class CommentRate {
        var favourableCommentCount: Int = 0
        var moderateCommentCount: Int = 0
        var negativeCommentCount: Int = 0
        var favourableCommentRate: Double = 0.0
    }

    /** A graded aspect of a comment (service, room, ...). */
    class CommentObject {
        var commentObjectName: String? = null
        var grade: String? = null
    }
}

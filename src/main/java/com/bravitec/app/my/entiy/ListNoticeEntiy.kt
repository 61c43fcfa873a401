package com.bravitec.app.my.entiy

/**
 * One page of notices.
 */
class ListNoticeEntiy {
    var dataList: List<DataListBean>? = null

    /** One notice. */
    class DataListBean {
        var title: String? = null
        var content: String? = null
        var createTime: String? = null
    }
}

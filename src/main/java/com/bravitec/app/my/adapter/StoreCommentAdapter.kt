/*
 * Feeds a RecyclerView with store comments. An entry that carries a rating summary is drawn as a
 * header row showing positive, moderate and negative counts and a progress bar. Every other entry
 * is drawn as a comment row with an avatar, a score, a reply and tags. getDefaultItemViewType
 * picks the row type from commentRate, createItemViewHolder inflates the matching layout, and
 * convertItem binds the row by checking the holder's class. Data is set by setComments or the
 * two-argument constructor, grows at the end through addAll2 or at the front through addComment,
 * and each change is followed by the matching notify call.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerStoreCommentHeaderBinding
import com.bravitec.app.databinding.StoreCommentItemBinding
import com.bravitec.app.my.entiy.ResComment
import com.bravitec.app.util.StoreInfoUtil
import com.blankj.utilcode.util.SpanUtils
import com.bravitec.app.view.recyclerview.BaseViewHolder
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter

class StoreCommentAdapter(context: Context) : HeaderFooterAdapter<ResComment.CommentInfo, BaseViewHolder>(context) {

    companion object {
        /**
         * View type codes returned by getDefaultItemViewType and read back in
         * createItemViewHolder.
         */
        private const val COMMENT_RATE = 1
        private const val COMMENT = 2
    }

    /**
     * The list is stored as given, not copied, and addAll2 later casts it to MutableList and
     * appends to it, so the list passed here must support adding.
     */
    constructor(context: Context, data: List<ResComment.CommentInfo>) : this(context) {
        this.mContext = context
        this.data = data
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Any view type other than COMMENT_RATE falls back to the comment layout.
        return when (viewType) {
            COMMENT_RATE -> RateHeaderViewHolder(mInflater.inflate(R.layout.recycler_store_comment_header, parent, false))
            COMMENT -> CommentViewHolder(mInflater.inflate(R.layout.recycler_store_comment_item, parent, false))
            else -> CommentViewHolder(mInflater.inflate(R.layout.recycler_store_comment_item, parent, false))
        }
    }

    /**
     * Only entries with a rating summary are accepted; they go to index 0 so the header stays the
     * first row, and every later row shifts by one.
     */
    fun addComment(they: ResComment.CommentInfo?) {
        they?.commentRate?.let {
            data.add(0, they)
            notifyItemInserted(0)
        }
    }

    /**
     * setComments stores the caller's list by reference, so clearing here also empties that list.
     */
    fun clearComments(){
        data.clear()
        notifyDataSetChanged()
    }

    override fun convertItem(holder: BaseViewHolder?, item: ResComment.CommentInfo?, position: Int) {
        if (holder is RateHeaderViewHolder) {
            item?.commentRate?.let {
                // Each text is a three-character label, two backspace characters, the count and a
                // unit character. The span covers offsets 0 to 3, so only the label takes the dark
                // colour. For a count of 12, the "12" and the unit keep the view's default colour.
                val scoreBuilder = SpannableStringBuilder("好评数" + "\b\b" + it.favourableCommentCount + "条")
                val labelBuilder = SpannableStringBuilder("中评数" + "\b\b" + it.moderateCommentCount + "条")
                val countBuilder = SpannableStringBuilder("差评数" + "\b\b" + it.negativeCommentCount + "条")
                val commonStyleSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.new_color_353535))
                scoreBuilder.setSpan(commonStyleSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                labelBuilder.setSpan(commonStyleSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                countBuilder.setSpan(commonStyleSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.binding.commentScoreText.text = scoreBuilder
                holder.binding.commentLabelText.text = labelBuilder
                holder.binding.commentCountText.text = countBuilder
                // The favourable rate is converted to Float, which is the type the progress view
                // takes.
                holder.binding.commentProgressView.setCurrentValues(it.favourableCommentRate.toFloat())
            }
        }
        if (holder is CommentViewHolder) {
            holder.binding.nickText.text = item?.nickName
            holder.binding.timeText.text = item?.commentDate
            holder.binding.commentText.text = item?.commentContent

            // The same default head drawable serves as both placeholder and error image. The
            // loaded avatar is cropped to a circle.
            Glide.with(mContext).load(item?.userHeadImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.ic_poster_head_default)
                    .error(R.drawable.ic_poster_head_default)
                    .into(holder.binding.imageView)


            // The score is drawn with the bundled money font only when present; a null score
            // clears the reply text, so a recycled row shows no earlier score.
            item?.commentScore?.let {
                SpanUtils.with(holder.binding.replyText).append(it)
                        .setFontSize(mContext.resources.getDimensionPixelSize(R.dimen.sp_24))
                        .setTypeface(Typeface.createFromAsset(this.mContext.assets, "fontMoney.ttf"))
                        .setBold().create()
            } ?: run { holder.binding.replyText.text = null }

            if (item != null) {
                with(item) {
                    // The reply block is hidden first so that a recycled row stays hidden unless
                    // this item has a non-empty replyContent. A null replyContent leaves it
                    // hidden.
                    holder.binding.frameLayout.visibility = View.GONE
                    replyContent?.let {
                        if (it.isNotEmpty()) {
                            holder.binding.stretchyTextView.setContent("管家回复：$it")
                            // The prefixed reply folds to three lines, with its expand text
                            // aligned to the end.
                            holder.binding.stretchyTextView.maxLineCount = 3
                            holder.binding.stretchyTextView.setBottomTextGravity(Gravity.END)
                            holder.binding.frameLayout.visibility = View.VISIBLE
                        } else {
                            holder.binding.frameLayout.visibility = View.GONE
                        }
                    }
                    commentObjectList?.let {
                        if (it.isNotEmpty()) {
                            // Each tag is the object name and its grade joined by a hyphen, so a
                            // name "Clean" with grade 4 becomes "Clean-4". The tags are sized with
                            // sp_12.
                            StoreInfoUtil.INSTANCE.addTags(mContext, holder.binding.flexboxLayout, it.map { item -> "${item.commentObjectName}-${item.grade}" }, R.dimen.sp_12)
                        }
                    }
                }
            }
        }
    }

    inner class RateHeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: RecyclerStoreCommentHeaderBinding = RecyclerStoreCommentHeaderBinding.bind(itemView)
    }

    inner class CommentViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: StoreCommentItemBinding = StoreCommentItemBinding.bind(itemView)
    }

    fun setComments(data: List<ResComment.CommentInfo>) {
        this.data = data
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // A null list is counted as zero rows.
        return data?.size ?: 0
    }

    override fun addAll2(collection: List<ResComment.CommentInfo?>) {
        if (!collection.isEmpty()) {
            // The current count is where the new range starts, so five existing rows plus three
            // new ones are reported as inserted at positions 5 to 7. An empty collection changes
            // nothing and sends no notification.
            val positionStart = itemCount
            (data as MutableList<ResComment.CommentInfo>).addAll(collection as Collection<ResComment.CommentInfo>)
            notifyItemRangeInserted(positionStart, collection.size)
        }
    }

    // Entries that carry a rating summary are shown as the header row.
    override fun getDefaultItemViewType(position: Int): Int {
        // The parent's result is discarded, and only commentRate decides the type.
        super.getDefaultItemViewType(position)
        return if (data[position].commentRate != null) {
            COMMENT_RATE
        } else {
            COMMENT
        }
    }

}

/*
 * Builds the store-listing UI pieces: it turns string lists into TextView label chips inside a
 * container, loads images through Glide and writes prices as styled spans. Methods work only on
 * the views passed in and share no state, so they can be called in any order; the one instance is
 * the lazily created INSTANCE. The label methods clear the container first, so binding the same
 * view again replaces the chips instead of adding more. Each price method replaces the whole text
 * of the TextView, and each SpanUtils style call applies to the segment appended just before it.
 */
package com.bravitec.app.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.bravitec.app.R
import com.bravitec.app.mvp.widget.view.GlideTransformation
import com.bravitec.app.view.image.RoundedCornersTransformation

import kotlin.LazyThreadSafetyMode

/**
 * 门店信息（标签、价格、图片等）显示的工具类
 */
class StoreInfoUtil {
    companion object {
        /**
         * Created on first access, and the synchronized lazy mode means threads that reach it
         * together still get the same instance.
         */
        val INSTANCE: StoreInfoUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, { StoreInfoUtil() })
    }

    /**
     * Clears the container and adds at most one label, the first entry with "近" put in front; for
     * ["a", "b"] the view ends up holding a single TextView reading "近a", and an empty list leaves
     * it empty.
     */
    fun addRecentLabels(context: Context, view: ViewGroup, data: List<String>) {
        view.removeAllViews()
        // 只显示第一条
        data.mapIndexedNotNull { index, s -> if (index == 0) s else null }.forEach {
            val textView = TextView(context)
            val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            textView.text = "近" + it
            // getDimensionPixelSize already turns the sp resource into pixels, so the size is
            // passed as PX to avoid scaling it a second time.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(R.dimen.sp_10).toFloat()
            )
            textView.setTextColor(ContextCompat.getColor(context, R.color.new_color_888888))
            textView.layoutParams = layoutParams

            view.addView(textView)
        }
    }

    /**
     * Adds one bordered chip per entry in list order, sized by the dimen resource id the caller
     * passes; an empty list only clears the container.
     */
    fun addTags(context: Context, view: ViewGroup, data: List<String>, textSizeRes: Int) {
        view.removeAllViews()
        data.forEach {
            val textView = TextView(context)
            // The cast reaches setMargins, which puts a dp_4 gap on the right of each chip and no
            // margin on the other sides.
            val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0, 0,
                context.resources.getDimensionPixelSize(R.dimen.dp_4), 0
            )

            textView.text = it
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(textSizeRes).toFloat()
            )
            textView.setTextColor(ContextCompat.getColor(context, R.color.new_color_595959))
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            textView.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_4),
                context.resources.getDimensionPixelSize(R.dimen.dp_1_5),
                context.resources.getDimensionPixelSize(R.dimen.dp_4),
                context.resources.getDimensionPixelSize(R.dimen.dp_1_5)
            )
            textView.layoutParams = layoutParams

            val gradientDrawable = GradientDrawable()
            // The stroke width 1 is raw pixels, not a dimen, so the border stays one pixel thick
            // on every screen density.
            gradientDrawable.setStroke(
                1,
                ContextCompat.getColor(context, R.color.new_color_CCCCCC)
            )
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white))
            textView.background = gradientDrawable

            view.addView(textView)
        }
    }

    /**
     * The URL is handed to Glide unchanged, with GlideTransformation applied to the loaded image
     * before it is shown in the view.
     */
    fun loadImage(context: Context, url: String?, view: ImageView) {
        Glide.with(context)
            .load(url)
            .transform(
                GlideTransformation(context)
            )
            .into(view)
    }

    /**
     * Three segments: the currency sign, the price in bold at sp_18 in the asset font, then "/月起",
     * all in colorAccent2; price "199" shows as "￥199/月起" with only 199 enlarged. createFromAsset
     * runs on every call and throws if fontMoney.ttf is not in the assets.
     */
    fun showLargePrice(price: String, textView: TextView) {
        SpanUtils.with(textView)
            .append("￥").setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .append(price).setFontSize(
                textView.context.resources.getDimensionPixelSize(R.dimen.sp_18)
            ).setTypeface(Typeface.createFromAsset(textView.context.assets, "fontMoney.ttf"))
            .setBold()
            .setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .append("/月起").setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .create()
    }

    /**
     * Same three segments and colours as showLargePrice, with the number at sp_13 instead of
     * sp_18.
     */
    fun showMediumPrice(price: String, textView: TextView) {
        SpanUtils.with(textView)
            .append("￥").setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .append(price).setFontSize(
                textView.context.resources.getDimensionPixelSize(R.dimen.sp_13)
            ).setTypeface(Typeface.createFromAsset(textView.context.assets, "fontMoney.ttf"))
            .setBold()
            .setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .append("/月起").setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .create()
    }

    /**
     * The currency sign and the price form one sp_17 bold segment, so the sign is enlarged too,
     * while "/月起" gets its own smaller sp_10 bold style.
     */
    fun showPriceWithSuffix(price: String, textView: TextView) {
        SpanUtils.with(textView)
            .append("¥${price}").setFontSize(
                textView.context.resources.getDimensionPixelSize(R.dimen.sp_17)
            )
            .setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            ).setTypeface(Typeface.createFromAsset(textView.context.assets, "fontMoney.ttf"))
            .setBold()
            .append("/月起").setFontSize(
                textView.context.resources.getDimensionPixelSize(R.dimen.sp_10)
            )
            .setBold()
            .setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .create()
    }

    /**
     * Shows "¥" plus the price at sp_14 bold, then " 门市价" at sp_7; price "299" gives "¥299 门市价".
     */
    fun showMarketPrice(price: String, textView: TextView) {
        SpanUtils.with(textView)
            .append("¥${price}").setFontSize(
                textView.context.resources.getDimensionPixelSize(R.dimen.sp_14)
            )
            .setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            ).setTypeface(Typeface.createFromAsset(textView.context.assets, "fontMoney.ttf"))
            .setBold()
            .append(" 门市价").setBold()
            .setFontSize(
                textView.context.resources.getDimensionPixelSize(R.dimen.sp_7)
            )
            .setForegroundColor(
                ContextCompat.getColor(textView.context, R.color.colorAccent2)
            )
            .create()
    }

    fun setPlainText(text: String?, textView: TextView) {
        // A null text leaves the TextView empty.
        textView.text = text
    }

    /**
     * While the image loads, and again if it fails, the view shows bg_gallery_item, so a null or
     * broken URL still leaves that drawable in place.
     */
    fun loadThumbnail(context: Context, url: String?, view: ImageView) {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.bg_gallery_item)
            .transform(RoundedCornersTransformation(6))
            .error(R.drawable.bg_gallery_item)
            .into(view)
    }

    /**
     * Same request as loadThumbnail, except that isTopRound is passed on to
     * RoundedCornersTransformation along with the radius.
     */
    fun loadRoundedThumbnail(context: Context, url: String?, view: ImageView, isTopRound: Boolean) {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.bg_gallery_item)
            .transform(RoundedCornersTransformation(6, isTopRound))
            .error(R.drawable.bg_gallery_item)
            .into(view)
    }

    fun setTextContent(text: String?, textView: TextView) {
        textView.text = text
    }

    fun bindOptionalText(context: Context, text: String?, textView: TextView) {
        // isEmpty treats null and "" alike, so both hide the view and leave its old text
        // untouched.
        if (!TextUtils.isEmpty(text)) {
            textView.text = text
            textView.setTextColor(ContextCompat.getColor(context, R.color.new_color_BB987B))
            // The colour is set here only, so the TextView keeps new_color_BB987B for as long as
            // it shows this text.
            textView.isVisible = true
        } else {
            textView.isVisible = false
        }
    }
}

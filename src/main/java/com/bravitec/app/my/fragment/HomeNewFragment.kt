/*
 * Builds the home tab as one list of prebuilt section views, with banner ads and a pop-up ad on
 * top. onCreateView first shows only the city header and the recommended stores, then swaps in the
 * full section list once the home info loads. The header and recommendation views are created once
 * and reused in both lists, so the city label and store adapter that chooseCity and loadStores
 * update stay on screen. Choosing a city stores its code and name in preferences, changes the
 * label and reloads the recommended stores. Each request goes through HomeNewPresenter and answers
 * through a callback.
 */
package com.bravitec.app.my.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.BottomSheetHomeCityBinding
import com.bravitec.app.databinding.HomeNewFragmentBinding
import com.bravitec.app.databinding.RecyclerCityOpenedItemBinding
import com.bravitec.app.databinding.RecyclerFooterHomeBinding
import com.bravitec.app.databinding.RecyclerHomeBannerHeaderBinding
import com.bravitec.app.databinding.RecyclerHomeBrandBinding
import com.bravitec.app.databinding.RecyclerHomeItemBrandBinding
import com.bravitec.app.databinding.RecyclerHomeItemServiceGridBinding
import com.bravitec.app.databinding.RecyclerHomeItemSloganBinding2
import com.bravitec.app.databinding.RecyclerHomeRecommendBinding
import com.bravitec.app.databinding.RecyclerHomeServiceBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.adapter.StoreListAdapter
import com.bravitec.app.my.entiy.ResAdInfo
import com.bravitec.app.my.entiy.ResCityInfo
import com.bravitec.app.my.entiy.ResHomeInfo
import com.bravitec.app.my.presenter.HomeNewPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.SchemeRouter
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 首页: the home tab of the main screen, hosting HomeNewPresenter: the banner ads (group 1) in
 * rootLayout, a tapped ad opening its link (openAdInfo); the search box opens the search; the list
 * holds the home page's sections: the chosen city (which opens the city choice), the service
 * entries, the brands, the recommended stores of the city, the slogans and the footer. The pop-up
 * ad shows once when the tab starts.
 */
class HomeNewFragment : BaseFragment<PlainContract.PlainView, HomeNewPresenter>(), PlainContract.PlainView {

    lateinit var binding: HomeNewFragmentBinding
    /**
     * Made once in onCreateView and reused in every section list; chooseCity reads and writes its
     * city label.
     */
    private lateinit var header: RecyclerHomeBannerHeaderBinding
    lateinit var recommend: RecyclerHomeRecommendBinding
    /**
     * The recommended stores; loadStores replaces its items, and a tap opens the store at that
     * position.
     */
    private lateinit var stores: StoreListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false)
        binding.searchEdit.setOnClickListener { ActivityNavigator.getInstance().openSearchNew(activity, 0) }
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        val list = binding.recyclerList
        header = RecyclerHomeBannerHeaderBinding.inflate(inflater, list, false)
        // With no stored city name the label falls back to the same prompt the city sheet uses as
        // its title.
        header.textView2.text = prefs().getString(CITY_NAME).ifEmpty { "选择城市" }
        header.relativeLayout1.setOnClickListener { chooseCity() }
        recommend = RecyclerHomeRecommendBinding.inflate(inflater, list, false)
        recommend.titleText.text = "为你推荐"
        recommend.list.layoutManager = LinearLayoutManager(activity)
        stores = StoreListAdapter(requireContext(), ArrayList())
        stores.setOnItemClickListener(HeaderFooterAdapter.OnItemClickListener { position, _, _ ->
            ActivityNavigator.getInstance().openStoreDetail(activity, stores.getItem(position).storeCode)
        })
        recommend.list.adapter = stores
        // Until the home info arrives the list holds just these two rows; the callback below then
        // replaces the adapter with the full sections.
        list.adapter = SectionAdapter(listOf(header.root, recommend.root))
        presenter?.loadHomeInfo { list.adapter = SectionAdapter(sections(inflater, it)) }
        loadStores()
        presenter?.loadAds(1) { ads ->
            binding.rootLayout.removeAllViews()
            ads.forEach { ad ->
                val image = ImageView(activity)
                binding.rootLayout.addView(image)
                image.setOnClickListener { ActivityNavigator.getInstance().openAdInfo(activity, ad) }
                Glide.with(this).load(ad.imgUrl).placeholder(R.drawable.bg_gallery_item).into(image)
            }
        }
        // The pop-up shows only when an ad came back and it has a picture.
        presenter?.loadPopupAd { ad -> if (ad?.imgUrl != null) showPopupAd(ad) }
        return binding.root
    }

    private fun prefs() = PreferenceHelper.getInstance(context)

    private fun loadStores() {
        // Called at start and after each city choice; the stores are copied into a fresh mutable
        // list before being passed to replaceItems.
        presenter?.loadRecommendedStores { stores.replaceItems(it.toMutableList()) }
    }

    /** The list's rows: the city, the services, the brands, the recommended stores, the slogans, the footer. */
    private fun sections(inflater: LayoutInflater, info: ResHomeInfo): List<View> {
        val list = binding.recyclerList
        val services = RecyclerHomeServiceBinding.inflate(inflater, list, false)
        // Four service entries per row.
        services.serviceList.layoutManager = GridLayoutManager(activity, 4)
        // A null list gives an empty section; a tapped entry routes its schemeUrl.
        services.serviceList.adapter = BindingRowAdapter(info.serviceList.orEmpty(), RecyclerHomeItemServiceGridBinding::inflate, { row, service ->
            row.serviceNameText.text = service.menuName
            Glide.with(this).load(service.iconUrl).placeholder(R.drawable.bg_gallery_item).into(row.serviceIcon)
        }) { SchemeRouter.routeUrl(activity, it.schemeUrl) }
        val brands = RecyclerHomeBrandBinding.inflate(inflater, list, false)
        brands.titleText.text = "品牌公寓"
        // Brands scroll sideways in a single row; a tapped brand opens its detail by brandCode.
        brands.recyclerList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        brands.recyclerList.adapter = BindingRowAdapter(info.brandList.orEmpty(), RecyclerHomeItemBrandBinding::inflate, { row, brand ->
            row.brandImage.contentDescription = brand.brandName
            Glide.with(this).load(brand.logoUrl).placeholder(R.drawable.bg_gallery_item).into(row.brandImage)
        }) { ActivityNavigator.getInstance().openBrandDetail(activity, it.brandCode) }
        // Each slogan is its own row of the outer list, not a nested list.
        val slogans = info.sloganList.orEmpty().map { slogan ->
            val row = RecyclerHomeItemSloganBinding2.inflate(inflater, list, false)
            row.sloganText.text = slogan.dataName
            row.sloganTitleText.text = slogan.dataDesc
            Glide.with(this).load(slogan.dataIcon).placeholder(R.drawable.bg_gallery_item).into(row.sloganIcon)
            row.root
        }
        val footer = RecyclerFooterHomeBinding.inflate(inflater, list, false)
        footer.footerText.text = info.footerText
        // Rows in order: header, services, brands, recommendations, slogans, footer; with three
        // slogans that is 4 + 3 + 1 = 8 rows.
        return listOf(header.root, services.root, brands.root, recommend.root) + slogans + footer.root
    }

    /** The city choice: the hot cities, then all cities; the one tapped is stored, shown and sent with the requests. */
    private fun chooseCity() {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding: BottomSheetHomeCityBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_home_city, null, false)
        sheetBinding.tvTitle.text = "选择城市"
        sheetBinding.cancelText.setText(R.string.cancel)
        sheetBinding.cancelText.setOnClickListener { sheet.dismiss() }
        // The current city is read back from the header label, so it shows the prompt when none
        // was chosen.
        sheetBinding.locationText.text = "当前城市：" + header.textView2.text
        sheetBinding.tvCommunity.text = "热门城市"
        // Shared by both city lists: the choice is stored before the label changes, and loadStores
        // runs after the sheet closes.
        val choose = { city: ResCityInfo ->
            prefs().putString2(CITY_CODE, city.dataCode)
            prefs().putString2(CITY_NAME, city.dataName)
            header.textView2.text = city.dataName
            sheet.dismiss()
            loadStores()
        }
        // Three hot cities per row, one city per row in the full list.
        sheetBinding.communityRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        sheetBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The two requests are zipped, so neither list fills until both answer; the sheet is
        // already showing by then.
        presenter?.loadCities { hot, all ->
            sheetBinding.communityRecyclerView.adapter = BindingRowAdapter(hot, RecyclerCityOpenedItemBinding::inflate,
                    { row, city -> row.itemText.text = city.dataName }, choose)
            sheetBinding.recyclerView.adapter = BindingRowAdapter(all, RecyclerCityOpenedItemBinding::inflate,
                    { row, city -> row.itemText.text = city.dataName }, choose)
            // The empty picture depends only on the full list, not on the hot cities.
            sheetBinding.emptyImg.visibility = if (all.isEmpty()) View.VISIBLE else View.GONE
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /** The pop-up ad: its picture, which opens its link. */
    private fun showPopupAd(ad: ResAdInfo) {
        val dialog = Dialog(requireContext())
        val image = ImageView(activity)
        image.setOnClickListener {
            // The dialog closes before the link is routed, so it is not left over the screen that
            // opens.
            dialog.dismiss()
            SchemeRouter.routeUrl(activity, ad.schemeUrl)
        }
        Glide.with(this).load(ad.imgUrl).placeholder(R.drawable.bg_gallery_item).into(image)
        dialog.setContentView(image)
        dialog.show()
    }

    /** Rows that are views made up front, one view type each. */
    private class SectionAdapter(val sections: List<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Position doubles as view type, so the holder for position n always wraps sections[n] and
         * onBindViewHolder has nothing to do.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(sections[viewType]) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = sections.size
    }

    companion object {
        /** Where the chosen city is stored: its code (which RetrofitUtilNew sends as cityCode) and its name. */
        const val CITY_CODE = "defaultCityCode"
        const val CITY_NAME = "defaultCityName"
    }
}

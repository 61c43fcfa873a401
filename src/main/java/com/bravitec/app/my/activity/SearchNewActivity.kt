/*
 * Shows three things for one tab. The saved search history is read from preferences. The tab's hot
 * words are fetched once in onCreate. The stores found by the current search are listed below
 * them. Every way of searching, whether the keyboard action, a hot word or a history entry, goes
 * through search(). search() rewrites the history, redraws its row and requests matching stores
 * for the same tab. WordAdapter renders both hot words and history, and the hot flag picks the row
 * layout.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivitySearchInfoBinding
import com.bravitec.app.databinding.RecyclerSearchHistoryItemBinding
import com.bravitec.app.databinding.RecyclerSearchHotwordsBinding
import com.bravitec.app.my.adapter.StoreListAdapter
import com.bravitec.app.my.entiy.ResHotWord
import com.bravitec.app.my.entiy.ResStoreInfo
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter
import com.google.gson.JsonObject

/**
 * The search of one tab ("tabPosition"): its hot words, the searches made before (kept on the
 * device, newest first) and the stores a search finds; a store opens its details.
 */
class SearchNewActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    companion object {
        /**
         * The value is a single string with the entries joined by newlines, newest first.
         */
        private const val HISTORY_KEY = "searchHistory"
        /**
         * This caps the history length, so the oldest entries beyond ten are dropped on the next
         * search.
         */
        private const val HISTORY_SIZE = 10
    }

    private lateinit var binding: ActivitySearchInfoBinding
    private lateinit var results: StoreListAdapter
    private var tabPosition = 0

    override val layout: Int
        get() = R.layout.activity_search_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        // When the extra is missing this defaults to 0; it is sent as indexType with both the
        // hot-word and the store requests.
        tabPosition = intent.getIntExtra("tabPosition", 0)
        binding.firstTextView.setText(R.string.cancel)
        binding.firstTextView.setOnClickListener { finish() }
        binding.secondTextView.setText(R.string.search_history)
        binding.thirdTextView.setText(R.string.search_clear)
        binding.thirdTextView.setOnClickListener {
            // Writing an empty string leaves nothing after history() filters out empty pieces, so
            // showHistory hides historyLayout.
            PreferenceHelper.getInstance(this).putString2(HISTORY_KEY, "")
            showHistory()
        }
        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString().trim())
            // The listener returns true only for the search action, so other editor actions keep
            // their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        results = StoreListAdapter(this, ArrayList())
        results.setOnItemClickListener(HeaderFooterAdapter.OnItemClickListener { position, _, _ ->
            ActivityNavigator.getInstance().openStoreDetail(this, results.getItem(position).storeCode)
        })
        binding.resultRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.resultRecyclerView.adapter = results
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        showHistory()
        val body = JsonObject()
        body.addProperty("indexType", tabPosition)
        // A new horizontal RecyclerView is added to containerLayout each time this reply arrives;
        // a null word is shown as an empty string.
        getCompositeSubscription()?.add(AppApiClient(this).fetchHotWords(body).doOnNext { words: List<ResHotWord> ->
            val list = RecyclerView(this)
            list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // The words and tags come from the same list in the same order, so position i in each
            // refers to the same hot word.
            list.adapter = WordAdapter(words.map { it.word ?: "" }, words.map { it.tag }, true)
            binding.containerLayout.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }.subscribe(ToastSubscriber(this)))
    }

    /**
     * Splitting on newlines and dropping empty pieces turns a stored empty string into an empty
     * list.
     */
    private fun history(): List<String> =
        PreferenceHelper.getInstance(this).getString(HISTORY_KEY).split('\n').filter { it.isNotEmpty() }

    private fun showHistory() {
        val words = history()
        binding.historyLayout.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        binding.historyRecyclerView.adapter = WordAdapter(words, null, false)
    }

    private fun search(word: String) {
        if (word.isEmpty()) return
        // The box is filled in so that a tapped word also appears as the current query.
        binding.searchEditText.setText(word)
        // The word moves to the front and any earlier copy is removed. For example, [b, a, c]
        // searched with "a" becomes [a, b, c]. A new word on top of ten entries drops the tenth.
        val words = (listOf(word) + history().filter { it != word }).take(HISTORY_SIZE)
        PreferenceHelper.getInstance(this).putString2(HISTORY_KEY, words.joinToString("\n"))
        showHistory()
        val body = JsonObject()
        body.addProperty("keyword", word)
        body.addProperty("indexType", tabPosition)
        // Each search adds a new subscription, and its reply replaces the whole result list.
        getCompositeSubscription()?.add(AppApiClient(this).fetchStoreListByBody(body).doOnNext { stores: List<ResStoreInfo> ->
            results.replaceItems(stores.toMutableList())
            // The empty text shows only when the reply holds no stores; otherwise it is hidden.
            binding.emptyTextView.visibility = if (stores.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyTextView.setText(R.string.search_none)
        }.subscribe(ToastSubscriber(this)))
    }

    /** Hot words (with their tags) or searches made before; tapping one searches it. */
    private inner class WordAdapter(
        private val words: List<String>,
        private val tags: List<String?>?,
        private val hot: Boolean,
    ) : RecyclerView.Adapter<WordHolder>() {
        override fun getItemCount(): Int = words.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordHolder {
            val inflater = LayoutInflater.from(parent.context)
            // One adapter uses a single row layout for all its rows, fixed by hot when it is
            // built.
            return WordHolder(if (hot) RecyclerSearchHotwordsBinding.inflate(inflater, parent, false)
            else RecyclerSearchHistoryItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: WordHolder, position: Int) {
            val binding = holder.binding
            if (binding is RecyclerSearchHotwordsBinding) {
                binding.text1.text = words[position]
                // The history adapter passes null tags, but its rows never reach this branch.
                binding.text2.text = tags?.get(position)
            } else if (binding is RecyclerSearchHistoryItemBinding) {
                binding.historyText.text = words[position]
            }
            // A tap on a history word moves it to the front, and search() then replaces this
            // adapter with a new one.
            holder.itemView.setOnClickListener { search(words[position]) }
        }
    }

    /**
     * The holder keeps the binding as its common base type, and onBindViewHolder checks which kind
     * it holds.
     */
    private class WordHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}

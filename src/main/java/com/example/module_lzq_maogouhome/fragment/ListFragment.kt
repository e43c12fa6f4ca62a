/*
 * Builds one page of cat sounds from the page number in its arguments. The page picks a range of
 * indices, and each index pairs a name from maoyu_names with a raw clip. PetVoiceAdapter2 shows
 * the rows and reports taps to play. play and onDestroyView share the single MediaPlayer field, so
 * at most one player exists at a time.
 */
package com.example.module_lzq_maogouhome.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvevo.common.mvvm.base.BaseFragment
import com.example.module_lzq_maogouhome.R
import com.example.module_lzq_maogouhome.activity.PetVoiceAdapter2
import com.example.module_lzq_maogouhome.data.VoiceModel
import com.example.module_lzq_maogouhome.databinding.ListfragmentMaoyuLayoutBinding

/**
 * One page of the cat-language list: page 0 (全部) lists every sound of maoyu_names, pages 1-3
 * (声音逗猫, 快速翻译, 撩一撩) seven each; a tap plays the row's clip.
 */
class ListFragment : BaseFragment() {
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListfragmentMaoyuLayoutBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was made without the bundle that newInstance
        // sets.
        val position = requireArguments().getInt(ARG_POSITION)
        val names = resources.getStringArray(R.array.maoyu_names)
        // Page 0 takes all 21 indices. Page p from 1 to 3 takes 7p-7 through 7p-1, so page 2 gives
        // indices 7 to 13. maoyu_names needs at least as many entries as the highest index used.
        val rows = if (position == 0) CLIPS.indices else (position - 1) * 7 until position * 7
        val voices = rows.map { VoiceModel(names[it], CLIPS[it]) }.toMutableList()
        binding.rlcvMaoyulist.layoutManager = LinearLayoutManager(requireContext())
        binding.rlcvMaoyulist.adapter = PetVoiceAdapter2(requireContext(), R.layout.item_maoyu_voice, voices) { play(it) }
        return binding.root
    }

    /** Only one clip plays at a time. */
    private fun play(item: VoiceModel) {
        mediaPlayer?.release()
        // create returns null when the clip cannot be prepared, which leaves the field null so
        // nothing plays.
        mediaPlayer = MediaPlayer.create(requireContext(), item.voice)?.apply { start() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player along with the view, so no clip keeps playing after the page is
        // gone.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        private const val ARG_POSITION = "position"
        private val CLIPS = intArrayOf(
            R.raw.category_1, R.raw.category_2, R.raw.category_3, R.raw.category_4, R.raw.category_5,
            R.raw.category_6, R.raw.category_7, R.raw.category_8, R.raw.category_9, R.raw.category_10,
            R.raw.category_11, R.raw.category_12, R.raw.category_13, R.raw.category_14, R.raw.category_15,
            R.raw.category_16, R.raw.category_17, R.raw.category_18, R.raw.category_19, R.raw.category_20,
            R.raw.category_21
        )

        @JvmStatic
        fun newInstance(position: Int) = ListFragment().apply { arguments = bundleOf(ARG_POSITION to position) }
    }
}

/*
 * Runs a cat-or-dog mood screen. Choosing an animal sets the type and icon and empties the result;
 * the start button then shows a random entry of the matching string array.
 */
package com.example.module_lzq_maogouhome.activity

import android.os.Bundle
import com.dorvevo.common.mvvm.base.BaseActivity
import com.example.module_lzq_maogouhome.R
import com.example.module_lzq_maogouhome.databinding.ActivityXinqingLayoutBinding
import kotlin.random.Random

/**
 * Mood test: pick a cat or a dog, start the test and get a mood drawn from cat_xinqing or
 * dog_xinqing.
 */
class Actiivty_xinqing : BaseActivity() {
    /**
     * Inflated on first use, which is setContentView in onCreate, so the views exist before any
     * listener reads them.
     */
    private val binding by lazy {
        ActivityXinqingLayoutBinding.inflate(layoutInflater)
    }

    /** "mao" or "gou", as on the home page. */
    private var type = "mao"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivXinqingBack.setOnClickListener { finish() }
        binding.tvXinqingMao.setOnClickListener { choose("mao") }
        binding.tvXinqingGou.setOnClickListener { choose("gou") }
        binding.tvXinqingStart.setOnClickListener {
            // Any type but "mao" reads the dog array. nextInt(size) picks an index from 0 until
            // size, e.g. 0 to 4 for five moods; an empty array makes nextInt throw.
            val moods = resources.getStringArray(if (type == "mao") R.array.cat_xinqing else R.array.dog_xinqing)
            binding.tvXinqingResult.text = moods[Random.nextInt(moods.size)]
        }
        // Syncs the selected states and icon with the initial "mao" before any tap.
        choose(type)
    }

    private fun choose(animal: String) {
        type = animal
        binding.tvXinqingMao.isSelected = animal == "mao"
        binding.tvXinqingGou.isSelected = animal == "gou"
        binding.ivXinqingIcon.setImageResource(if (animal == "mao") R.mipmap.maogouhome9 else R.mipmap.maogouhome16)
        // Clears the last mood so it does not stay under the other animal.
        binding.tvXinqingResult.text = ""
    }
}

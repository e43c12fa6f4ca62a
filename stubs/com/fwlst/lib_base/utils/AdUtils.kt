// Stand-in for the ad service of the maker's base library: it shows no ad. A reward video hands
// the reward at once (the callback runs, so the job goes on); banner and information-flow ads
// leave their container empty.
package com.fwlst.lib_base.utils

import android.content.Context
import android.view.ViewGroup

object AdUtils {
    fun loadCountRewardVideoAd(context: Context, onReward: () -> Unit) {
        onReward()
    }

    fun loadBannerAd(context: Context, container: ViewGroup) {
    }

    fun loadInformationFlowAd(context: Context, container: ViewGroup) {
    }

    fun destroyBannerAd() {
    }
}

/*
 * Shows study plans in three sections, not complete, today and complete, each filled from its own
 * StudyModel LiveData. initView registers on EventBus, wires clicks and observers, builds the
 * three adapters, then asks the model to check calendar read and write permission. A true result
 * triggers the first getStudyList load. Every later load passes currentFilterType, which the
 * filter popup changes and which the save, delete and update events reuse. Tapping an item in any
 * section routes to the detail screen with that entity as a serializable extra.
 */
package com.zenvatro.module_study_list.activity

import android.Manifest
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity
import com.zenvatro.module_study_list.adapter.StudyListAdapter
import com.zenvatro.module_study_list.databinding.ActivityStudyListBinding
import com.zenvatro.module_study_list.entity.MoreActionEntity
import com.zenvatro.module_study_list.extension.initStudyListAdapter
import com.zenvatro.module_study_list.model.StudyModel
import com.zenvatro.module_study_list.widget.MoreActionPopDialog
import com.dorvevo.common.bean.MyEventBusConstants
import com.dorvevo.common.mvvm.utils.QuickClickUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudyListActivity : BaseViewModelActivity2<StudyModel,ActivityStudyListBinding>() {

    var notCompleteListAdapter:StudyListAdapter? = null
    var todayListAdapter:StudyListAdapter? = null
    var completeListAdapter:StudyListAdapter? = null

    /**
     * The filter codes 0 to 3 match the popup positions 0 to 3 that showMoreActionDialog maps in
     * its click listener.
     */
    var FILTER_ALL = 0
        private set
    val FILTER_TODAY = 1
    val FILTER_FUTURE = 2
    val FILTER_COMPLETE = 3

    /**
     * Holds the last chosen filter, so reloads triggered by events keep showing the same filter.
     */
    var currentFilterType = FILTER_ALL

    override fun createViewModel(): StudyModel {
        return StudyModel()
    }

    override fun createViewBinding(): ActivityStudyListBinding {
        return ActivityStudyListBinding.inflate(layoutInflater)
    }
    override fun initView() {
        // Paired with the unregister in onDestroy; without that, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this)

        setClick()
        // Observers are attached before the adapters are assigned; they update adapters through
        // ?., so a list that arrived while an adapter was still null would not reach it.
        setObserver()

        // Each adapter starts empty and is filled only by the observers; all three route item
        // clicks to the same detail path.
        notCompleteListAdapter = binding.rvNotCompleteListView.initStudyListAdapter(ArrayList()){ position, entity ->
            ARouter.getInstance().build("/studylist/route/STUDY_PLAN_DETAIL")
                .withSerializable("entity", entity)
                .navigation()
        }
        todayListAdapter = binding.rvTodayListView.initStudyListAdapter(ArrayList()){ position, entity ->
            ARouter.getInstance().build("/studylist/route/STUDY_PLAN_DETAIL")
                .withSerializable("entity", entity)
                .navigation()
        }

        completeListAdapter = binding.rvCompleteListView.initStudyListAdapter(ArrayList()){ position, entity ->
            ARouter.getInstance().build("/studylist/route/STUDY_PLAN_DETAIL")
                .withSerializable("entity", entity)
                .navigation()
        }
        // The first load is not started here but in the permissionCheckData observer, and only
        // when the result is true.
        model.checkPermission(this,Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR)
    }

    private fun setClick() {
        // Opens the create screen; this list reloads only through the event handler below, not on
        // return.
        binding.myActionBar.setRightIconClick {
            if (QuickClickUtils.isFastClick()) {
                return@setRightIconClick
            }
            ARouter.getInstance().build("/studylist/route/STUDY_LIST_CREATE_PLAN").navigation()
        }
        binding.tvFilterTitle.setOnClickListener {
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            showMoreActionDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Each of the three codes reloads with the current filter; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventEntity: EventEntity) {
        when (eventEntity.code) {
            MyEventBusConstants.StudyModule.STUDY_LIST_SAVE_SUCCESS -> {
                model.getStudyList(currentFilterType)
            }
            MyEventBusConstants.StudyModule.STUDY_LIST_DELETE_SUCCESS -> {
                model.getStudyList(currentFilterType)
            }
            MyEventBusConstants.StudyModule.STUDY_LIST_UPDATE_SUCCESS -> {
                model.getStudyList(currentFilterType)
            }
        }
    }

    private fun setObserver() {
        // A false result loads nothing, so all three sections stay empty.
        model.permissionCheckData.observe(this) {
            if(it){
                model.getStudyList(currentFilterType)
            }
        }
        // The header and list are shown or hidden together, and the header always shows the count,
        // e.g. two items give the label followed by 2, even while hidden at zero.
        model.notCompleteListData.observe(this){ list ->
            if(list.size > 0){
                binding.tvNotCompleteStatus.visibility = View.VISIBLE
                binding.rvNotCompleteListView.visibility = View.VISIBLE
            }
            else{
                binding.tvNotCompleteStatus.visibility = View.GONE
                binding.rvNotCompleteListView.visibility = View.GONE
            }
            binding.tvNotCompleteStatus.text = "未完成 ${list.size}"
            notCompleteListAdapter?.refreshData(list)
        }
        model.todayListData.observe(this){ list ->
            if(list.size > 0){
                binding.tvTodayStatus.visibility = View.VISIBLE
                binding.rvTodayListView.visibility = View.VISIBLE
            }
            else{
                binding.tvTodayStatus.visibility = View.GONE
                binding.rvTodayListView.visibility = View.GONE
            }
            binding.tvTodayStatus.text = "今天 ${list.size}"
            todayListAdapter?.refreshData(list)
        }
        model.completeListData.observe(this){ list ->
            if(list.size > 0){
                binding.tvCompleteStatus.visibility = View.VISIBLE
                binding.rvCompleteListView.visibility = View.VISIBLE
            }
            else{
                binding.tvCompleteStatus.visibility = View.GONE
                binding.rvCompleteListView.visibility = View.GONE
            }
            binding.tvCompleteStatus.text = "已完成 ${list.size}"
            completeListAdapter?.refreshData(list)
        }
    }

    private fun showMoreActionDialog() {
        val dialog = MoreActionPopDialog(this)
        // The popup is 162dp wide; the same width is used for xOff below so the popup is centred,
        // e.g. a 1080px screen at 3x density gives (1080 - 486) / 2 = 297px.
        dialog.setContainerWidth(ConvertUtils.dp2px(162f))
        // The current filter is passed along with the four labels, listed in the same order as
        // FILTER_ALL through FILTER_COMPLETE.
        dialog.setActionData(currentFilterType,arrayListOf(
            MoreActionEntity("全部", Color.parseColor("#000000")),
            MoreActionEntity("今天", Color.parseColor("#000000")),
            MoreActionEntity("未来七天", Color.parseColor("#000000")),
            MoreActionEntity("已完成", Color.parseColor("#000000"))
        ))
        dialog.setOnListClickListener { position, data ->
            //设置过滤的类型
            currentFilterType = when(position){
                0 -> FILTER_ALL
                1 -> FILTER_TODAY
                2 -> FILTER_FUTURE
                3 -> FILTER_COMPLETE
                else -> currentFilterType
            }
            model.getStudyList(currentFilterType)
        }
        val xOff: Int = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(162F)) / 2
        dialog.showDialog(binding.myActionBar,xOff,0);
    }

}

/*
 * Shows the selected pet's profile card and sends the page's buttons to the record, reminder,
 * medical and encyclopedia screens. The pet list from PetRecordViewModel picks the first pet by
 * default, and AllPetDataActivity can replace it through choosePetLauncher. Either way, petData is
 * set and updatePet fills the card and then calls showIntro. petData is the shared state that each
 * pet-specific button checks; while it is null, those buttons show a toast. Separately,
 * getVideoData fetches a JSON list over HTTP into allVideoInfoList, which the science tile reads
 * after a reward ad.
 */
package com.example.module_lzq_maogouthree.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.module_lzq_maogouthree.R
import com.example.module_lzq_maogouthree.activity.Activity_addcwcontent
import com.example.module_lzq_maogouthree.activity.XJJBaiKeMainActivity
import com.example.module_lzq_maogouthree.activity.XJJCatdoglanguageMainActivity
import com.example.module_lzq_maogouthree.activity.XJJEncycloperdiaiMainActivity
import com.example.module_lzq_maogouthree.activity.XJJRiChangHuLiMainActivity
import com.example.module_lzq_maogouthree.bean.XJJCatDogBen
import com.example.module_lzq_maogouthree.databinding.FragmentMaogouthreeLayoutBinding
import com.example.module_lzq_maogouthree.utils.RoomUtil
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.service.HttpService
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.sy.module_pet_record.activity.AllPetDataActivity
import com.sy.module_pet_record.activity.DailyRecordActivity
import com.sy.module_pet_record.activity.MedicalRecordActivity
import com.sy.module_pet_record.activity.RecordRemindActivity
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.util.TimeUtils
import org.json.JSONArray
import org.json.JSONException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CatLanguageArchivesFragment : BaseMvvmFragment<FragmentMaogouthreeLayoutBinding, BaseViewModel>() {
    /**
     * Pet currently shown. It is null until the list loads and again once the list comes back
     * empty.
     */
    private var petData: PetData? = null
    private var model: PetRecordViewModel? = null
    /**
     * Formats the birthday as year/month/day, for example 2020/03/05.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
    override fun initLayout() = R.layout.fragment_maogouthree_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Starts the fetch before anything else, but the list fills later on the main looper, so
        // allVideoInfoList may still be empty when the view first appears.
        getVideoData()
        model = PetRecordViewModel()
        // A result is taken only when data is present and the result code matches
        // PET_RESULT_DATA_CODE. The chosen pet then replaces the current one, whatever it was.
        choosePetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == AllPetDataActivity.PET_RESULT_DATA_CODE) {
                this.petData = it.data!!.getParcelableExtra("PET_RESULT_DATA")
                LogUtils.json(this.petData)
                updatePet()
            }
        }
        // An emission sets the pet only when none is selected yet. For example, with three pets
        // and petData null, the first is shown. Later emissions keep the current choice unless the
        // list becomes empty, which clears it.
        model?.loadAllPetData(requireActivity())
            ?.observe(viewLifecycleOwner) {
                if (this.petData == null && it != null && it.isNotEmpty()) {
                    this.petData = it[0]
                    updatePet()
                }
                if (it.isEmpty()) {
                    this.petData = null
                    updatePet()
                }
            }
        // Opens the pet list for a result, which is handled by choosePetLauncher above.
        binding.ivMaohouthreeBianji.setOnClickListener { choosePetLauncher.launch(Intent(requireContext(), AllPetDataActivity::class.java)) }
        binding.ivMaohouthreeJishiben.setOnClickListener {
            if (petData == null) {
                ToastUtils.showLong("请先添加宠物")
                return@setOnClickListener
            }
            DailyRecordActivity.show(requireContext(), petData)
        }
        binding.ivMaohouthreeXiaotixing.setOnClickListener {
            if (petData == null) {
                ToastUtils.showLong("请先添加宠物")
                return@setOnClickListener
            }
            RecordRemindActivity.show(requireActivity(), petData)
        }
        binding.ivMaohouthreeBingli.setOnClickListener {
            if (petData == null) {
                ToastUtils.showLong("请先添加宠物")
                return@setOnClickListener
            }
            MedicalRecordActivity.show(requireContext(), petData)
        }
        binding.ivMaohouthreeKepu.setOnClickListener {
            // The web page is only started from the ad callback. It uses the inite field as the
            // url and the title as the name of the first entry; before the list loaded, or when
            // its load failed, there is none to open.
            if (allVideoInfoList.isEmpty()) return@setOnClickListener
            AdUtils.loadCountRewardVideoAd(requireActivity()) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", allVideoInfoList[0].inite)
                bundle.putString("name", allVideoInfoList[0].title)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        onclick()
    }

    /**
     * The four tiles open their activities directly, without the pet check. The intro text is the
     * only click here that needs a pet.
     */
    private fun onclick() {
        binding.rlMaohouthreeJingxuan.setOnClickListener {
            startActivity(Intent(requireActivity(), XJJBaiKeMainActivity::class.java))
        }
        binding.rlMaohouthreeMaogouyuyan.setOnClickListener {
            startActivity(Intent(requireActivity(), XJJCatdoglanguageMainActivity::class.java))
        }
        binding.rlMaohouthreeHuli.setOnClickListener {
            startActivity(Intent(requireActivity(), XJJRiChangHuLiMainActivity::class.java))
        }
        binding.rlMaohouthreePinzhong.setOnClickListener {
            startActivity(Intent(requireActivity(), XJJEncycloperdiaiMainActivity::class.java))
        }

        binding.tvMaohouthreeCwcontent.setOnClickListener {
            if (petData == null) {
                ToastUtils.showLong("请先添加宠物")
                return@setOnClickListener
            }
            // The ad call's callback is empty, so the intro editor opens right away whether or not
            // the ad shows. Its pet name travels under the "name" extra.
            AdUtils.loadCountRewardVideoAd(requireActivity()) {
            }
            val intent = Intent(requireActivity(), Activity_addcwcontent::class.java)
            startActivity(intent.putExtra("name", petData?.petName))
        }
    }

    /**
     * Does nothing when petData is null, so the card keeps whatever it last displayed.
     */
    private fun updatePet() {
        if (petData != null) {
            Glide.with(requireContext()).load(petData?.avatarPath).transform(CircleCrop()).into(binding.ivMaogouthreeIcon)
            binding.tvMaohouthreeCwname.text = petData?.petName
            val calendar = Calendar.getInstance()
            TimeUtils.setDayTimeInStart(calendar)
            calendar.timeInMillis = petData?.birthday!!
            binding.tvMaohouthreeCwdate.text = dateFormat.format(calendar.time)
            // Each label pair is chosen by one flag. A false flag gives the second label of the
            // pair.
            if (petData != null && petData?.isPetFemale == true) {
                binding.tvMaogouthreeType1.text = "母猫"
            } else {
                binding.tvMaogouthreeType1.text = "公猫"
            }
            if (petData != null && petData?.isPetCutoff == true) {
                binding.tvMaogouthreeType2.text = "已绝育"
            } else {
                binding.tvMaogouthreeType2.text = "未绝育"
            }
            if (petData != null && petData?.isAlive == true) {
                binding.tvMaogouthreeType3.text = "在身边"
            } else {
                binding.tvMaogouthreeType3.text = "去宠星"
            }
            // Refreshes the intro so that it matches the newly selected pet.
            showIntro()
        }
    }

    private lateinit var choosePetLauncher: ActivityResultLauncher<Intent>


    /**
     * Filled only by handleVideoData and then shuffled, so entry 0, which the science tile opens,
     * varies from load to load.
     */
    private val allVideoInfoList = mutableListOf<XJJCatDogBen>()

    private fun getVideoData() {
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only what == 1 is handled; any other message is ignored and the list stays
                // empty.
                if (msg.what == 1) { //如果是加载成功
                    handleVideoData(msg.data)
                }
            }
        }
        HttpService("http://static.example/%E7%8C%AB%E7%8B%97/cat.json", handler).start()
    }

    private fun handleVideoData(data: Bundle) {
        try {
            // Each element is turned back into a string and parsed by Gson into XJJCatDogBen.
            // Entries whose title contains either of the two phrases are skipped.
            val jsonArray = JSONArray(data.getString("msg"))
            val length = jsonArray.length()
            for (i in 0 until length) {
                val info = jsonArray.getJSONObject(i)
                val videoInfo = Gson().fromJson(info.toString(), XJJCatDogBen::class.java)
                if (!videoInfo.title.contains("主人阳了") && !videoInfo.title.contains("猫想谋杀主人的7种表现")) {
                    allVideoInfoList.add(videoInfo)
                }
            }
            allVideoInfoList.shuffle()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // This query runs on every resume, so the intro text refreshes after returning from
        // Activity_addcwcontent.
        showIntro()
    }

    // With no pet selected yet, an empty name is passed; updatePet looks the intro up again once
    // the pet is set.
    private fun showIntro() {
        RoomUtil.getUsersContainingString(requireActivity(), petData?.petName ?: "", object : RoomUtil.DatabaseCallback<List<RoomUtil.Item>> {
            override fun onSuccess(data: List<RoomUtil.Item>) {
                // The callback result is posted to the UI thread before any view is touched.
                PictureThreadUtils.runOnUiThread {
                    // The content of the last matching intro (posintion 0; the home tab's daily
                    // records share the table) is shown. With no match, the prompt to add an intro
                    // is shown.
                    val intros = data.filter { it.posintion == 0 }
                    if (intros.isNotEmpty()) {
                        binding.tvMaohouthreeCwcontent.text = intros.last().content
                    } else {
                        binding.tvMaohouthreeCwcontent.text = "点击添加介绍"
                    }
                }
            }

            // On error the intro text keeps its current value.
            override fun onError(errorMessage: String) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initBR() = 0
}

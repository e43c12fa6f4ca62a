package com.sy.module_pet_record

/** The kinds of a diary entry or reminder: name, type id, icon. Type 0 is the default. */
val remindTypeRes: MutableList<Triple<String, Int, Int>> = mutableListOf(
    Triple("喂食", 0, R.mipmap.jl_tx_xzlx_ic_ws),
    Triple("洗澡", 1, R.mipmap.jl_tx_xzlx_ic_xz),
    Triple("驱虫", 2, R.mipmap.jl_tx_xzlx_ic_qc),
    Triple("疫苗", 3, R.mipmap.jl_tx_xzlx_ic_ym),
    Triple("遛弯", 4, R.mipmap.jl_tx_xzlx_ic_lw),
    Triple("体检", 5, R.mipmap.jl_tx_xzlx_ic_tj),
)

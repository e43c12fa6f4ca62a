/*
 * A fixed, read-only set of pet-care articles, each with an image resource, a title and a body.
 * Article is Serializable so WebViewActivity.showArticle can pass a whole Article as one Intent
 * extra.
 */
package com.sy.module_pet_record.article

import com.sy.module_pet_record.R
import java.io.Serializable

data class Article(val imageRes: Int, val title: String, val content: String) : Serializable

/**
 * Five entries, in the order they are declared.
 */
val articleList: List<Article> = listOf(
    Article(
        R.mipmap.jl_article_1, "新手养猫要准备什么",
        "猫砂盆、猫砂、猫粮、饮水碗和猫抓板是最基本的用品。到家后先让猫咪在一个安静的房间里熟悉环境，不要急着抱它。"
    ),
    Article(
        R.mipmap.jl_article_2, "狗狗多久洗一次澡",
        "一般两到四周洗一次即可，洗得太勤会破坏皮肤油脂。要用宠物专用沐浴露，洗完后及时吹干毛发。"
    ),
    Article(
        R.mipmap.jl_article_3, "宠物驱虫时间表",
        "体内驱虫建议每三个月一次，体外驱虫每月一次。幼宠的驱虫频率更高，具体请遵医嘱。驱虫前后留意宠物的精神和食欲。"
    ),
    Article(
        R.mipmap.jl_article_4, "疫苗接种注意事项",
        "接种前要确认宠物健康、没有发烧腹泻。接种后一周内不要洗澡，避免剧烈运动，并在医院观察半小时以防过敏。"
    ),
    Article(
        R.mipmap.jl_article_5, "如何发现宠物生病",
        "食欲下降、精神不振、呕吐腹泻、频繁抓挠或躲藏都可能是生病的信号。发现异常及时记录并尽快就医。"
    ),
)

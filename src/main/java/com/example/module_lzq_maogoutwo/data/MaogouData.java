/*
 * Supplies fixed pet-care article listings for the module's screens through four methods. Each
 * method builds and returns a new ArrayList on every call, and the class has no fields or shared
 * state, so the methods can be called in any order and as often as needed. shipin returns
 * Mogoutwobean items whose fourth argument is a remote image URL string. neirong, wenda and zhishi
 * return Mogoutwobean_two items whose fourth argument is an R.mipmap drawable id. In every entry
 * the first argument is the web page to open, the second a full title and the third a short label,
 * and each list holds twenty entries in the order of its add calls.
 */
package com.example.module_lzq_maogoutwo.data;

import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean_two;

import java.util.ArrayList;

/**
 * 宠物文章数据
 */


public class MaogouData {
    /**
     * 图片数据
     */
    public ArrayList<Mogoutwobean> shipin() {
        //图片数组
        ArrayList<Mogoutwobean> list = new ArrayList<>();
        //存取对象
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/gG7NZofIGZQBMb7uB7sqEQ", "猫饭配方表贴冰箱！7 天不重样低成本食谱，比进口粮更养毛", "猫饭配方", "https://mmbiz.qpic.cn/mmbiz_jpg/WL4ibibZqJKBOtGkUgAHpUN8x2aQEjPicCL8taeRth4vnxnUdhO3gIIjFupRvvGIWTC8dRvFiamHqDv39etbrFibIyQ/640?wx_fmt=jpeg&wxfrom=13&tp=wxpic"));
        // Entries are appended in display order, so moving an add line changes which item sits at
        // each index; the add just above lands at index 0 and this one at index 1.
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/B0z9d3gy9Z-nkZ0tdkEPtA", "新手养猫必学 | 猫咪不同年龄段营养搭配指南", "新手养猫", "https://mmbiz.qpic.cn/mmbiz_jpg/WL4ibibZqJKBOtGkUgAHpUN8x2aQEjPicCL6ico0X9crZQgz2rH0hXxXdIemIR5d82s1PPnGTaWSp6zThuOzFFNTmA/640?wx_fmt=jpeg&from=appmsg&tp=wxpic&wxfrom=10005&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/1yUV0f78a6iegxkAGPJYMA", "《科学搭配，让你家猫咪饮食赛过“米其林”》", "科学搭配", "https://mmbiz.qpic.cn/sz_mmbiz_jpg/tctMjia2CKYCggPSuTMPhSFueh2mpgibaSTTNbOQcLDqa2oxKDRoochqHW5wDHoRyXuHXJUU6cgiaUicvGjZw3BXFQ/640?wx_fmt=jpeg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/fdFAa-iGsgV_t6ioqf_3HA", "对猫来说，这些食物比零食好吃，而且还很营养", "比零食好吃", "https://mmbiz.qpic.cn/sz_mmbiz_jpg/yJn1IOibedSqZakR2tlBRq1dibtkyRunghqzORo3wEW4xoicLbdDmZbPTW0ppFYhJb1ebhvpP5At3qo0wHDrI5ibpQ/640?wx_fmt=jpeg&from=appmsg&watermark=1&tp=wxpic&wxfrom=5&wx_lazy=1"));
        // This short label is repeated at index 14 further down, so labels are not unique and
        // cannot serve as a lookup key; in this list only the first-argument links are all
        // distinct.
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/3MO8fpOn6sdYAuoYTjcuWA", "在猫咪眼里，这些食物堪称人间美味，很多人都没喂过", "人间美味", "https://mmbiz.qpic.cn/mmbiz_png/x3WuORwAknVwwB4wto53OImwzcs0AM2bKlIY8zJSTJy6BaQSBdicSv9aics46zIjJO8iaJVbNYAbKDYLvPqxtyMsQ/640?wx_fmt=png&from=appmsg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        // This image URL carries no wx_fmt parameter, unlike its neighbours, so the URL itself
        // gives no hint of the image format.
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/Rrubdemg_9__4pdbvJOVOA", "猫咪的健康食谱 自制猫饭不踩坑", "自制猫饭", "https://mmbiz.qpic.cn/mmbiz_jpg/1zVuHRBkibbvx1Ymr1ibVTtdl6h2mfFicqRrTvZEgP3SntF7BB9rOPR2KtIWYrWDt30ElXEMMFiahwRGLjbgtJr4iaA/640?from=appmsg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/ioaQEr4V1M7tn_CyUClDvg", "独家定制！不同猫咪的猫饭配方大公开，吃对了才能健康又长寿！", "独家定制", "https://mmbiz.qpic.cn/mmbiz_jpg/IRPBS8iaj6jUb3pUolS9zU6YHiaeUIuBoGOQ3R489OiclunuibMZiawEcXH09NEWw2EbYtMAGpBWrzhpOa19SQwEX6A/640?wx_fmt=jpeg&from=appmsg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/Ux0rCtOdXrHA1SCvLnGXKw", "猫咪“喂养”必备，这8种食物让它健康又快乐！", "“喂养”必备", "https://mmbiz.qpic.cn/mmbiz_jpg/aEYENhRChiaibavtvVLE374TgfBYxYkkUmkPWhRPpBA7iaOiaCGhCndWicXcMOwrdzdE3kDe4hurA0a77AuIrAJoBUA/640?wx_fmt=jpeg&from=appmsg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/uCAr40fCTmDHf4ayPapQqA", "宠物饮食知识|猫咪营养食谱大公开", "营养食谱", "https://mmbiz.qpic.cn/mmbiz_jpg/uR9GqXzNdewxbZQFF6mfsefRmnrVnyQjAp7Bq1gNCf8cX35QD0x3NwibffThvwDYcMjrDDPUTKtuiakpC441SkBA/640?wx_fmt=jpeg&tp=wxpic&wxfrom=10005&wx_lazy=1"));
        // The nine entries before this one, indices 0 to 8, concern cats. From here to the end of
        // the list, eleven entries concern dogs, so a cat-only or dog-only view would split the
        // list at index 9.
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/duu9W26n1JiZz8wnVuPfMA", "狗狗的健康饮食", "健康饮食", "https://mmbiz.qpic.cn/sz_mmbiz_png/K0bbQUDoCsS9WpfqeaBC1SyiclJO8GibfO1ATLYcDzjIs1cyvvibJJdpXbAawbvkQvia3JLHh1e6d3K0aKzJQT6OEg/640?wx_fmt=png&watermark=1&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/7wJjurr3PfqpE-Ew-Wa3-A", "永远的柯基（一）：科学饮食篇｜真食物：让狗狗从“嘴”开始健康长寿", "科学饮食", "https://mmbiz.qpic.cn/sz_mmbiz_png/K0bbQUDoCsS9WpfqeaBC1SyiclJO8GibfOYtZzzrvEibMQMx5iatZtfK1SBgTUibZG9LXWXmRgiafD7ic9agVQy4CZLDg/640?wx_fmt=png&watermark=1&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/hXlQ5xNhLUtMV61jSLdMog", "对狗狗巨健康的八种辅食", "八种辅食", "https://mmbiz.qpic.cn/mmbiz_jpg/P4WZpgPiar9MYjdFzRicAicTvKJlz4Z3UsWaPia8iarHf8Yd3IqgZQibqcz7A2tmCUs8CeHZy2grjBCjgkIzG3FLmcvg/640?wx_fmt=jpeg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        // The wx_fmt value in this image URL is gif, while the other URLs use jpeg, png or no
        // format at all. Whatever displays these URLs therefore receives more than one image
        // format.
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/P8QnOl3xqUpL9sYDl0bzSw", "狗最应该吃的5种水果和蔬菜", "水果和蔬菜", "https://mmbiz.qpic.cn/mmbiz_gif/1mG8OP38acsmTH1kOF6MpAruPMica7PicKN2hYg4mwN9x8a46EbNEjGk1RticxM7kZmfW14D33PJX6f4UiboMXvolQ/640?wx_fmt=gif&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/rkgnGL4kulHMUxmzGiyVBw", "到底哪些食物，狗狗可以放心吃？", "狗狗", "https://mmbiz.qpic.cn/sz_mmbiz_jpg/cIyHtlAI2kWDQEJ551Eu4Vd2Qw7cEGibQZk1koh3TSbVyXsfuSZuZ6AibgKIfGmzV3ztvRxfMSXT9JXuOVJbPdVQ/640?wx_fmt=jpeg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/yXPi7H8GAa4YPRUICU7i-g", "人间美味：狗狗最爱吃的几种常见食物！！", "人间美味", "https://mmbiz.qpic.cn/sz_mmbiz_jpg/w4Tr95jibEeT2bTDgSzYJrKBP1rrlaXQmF3I8ia2A42rL62bibMJbzxYicGujNXcADeWaerhKVqFE9L6T2cM5PUUXg/640?wx_fmt=jpeg&watermark=1&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/sB2ykyKNSkgE5yd1DPA3_w", "狗饭自制｜狗狗最好的饮食是天然食物", "狗饭自制", "https://mmbiz.qpic.cn/mmbiz_png/orLEvFfTSGuaBVPLfbdP3r5HzPk8v0OBAa6w47YxwQjt19Bc9OWxR2pA3eria888urQ9HaXmKgEzQEdKjicZRZ7Q/640?wx_fmt=png&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/0JtO3W_mdM5iqNJk0_bq9Q", "为什么别人家的狗狗养得好？原来常喂这10种食物！", "养得好", "https://mmbiz.qpic.cn/mmbiz_jpg/twbSJJOxYoOaKYsrqiaLmjQnamMcyVDC9YnTbOIicqmp8MlMb6phFk7S7VRCAP3ZmBwc2bhMrsYK625aPLt80LcA/640?wx_fmt=jpeg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/PISy3eQ01KsbAJTF8jEWhw", "狗狗必吃的15种食物", "狗狗必吃", "https://mmbiz.qpic.cn/mmbiz_png/tyWacw0OKdxj1PkZ7c5ZZclcLuLRDzTMdqeJb2kyuVe8icrA8CeZkiaajOJibFKRj4VC7YUGBbj7xMk0eGPsQMZKQ/640?wx_fmt=png&from=appmsg&tp=wxpic&wxfrom=5&wx_lazy=1"));
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/TFfglpGUB-h-hxcT2jQYng", "狗狗饮食禁忌，20种狗狗最佳食物清单", "饮食禁忌", "https://mmbiz.qpic.cn/mmbiz_png/aGDBH5pFfaAJ2WxSbMBAI0ibJ9GBtRorL4N1dNlL8lyiax66ibPdQoqbTIewIia90QdWgk5icMoPd0npDpOTDH8IibJw/640?wx_fmt=png&tp=wxpic&wxfrom=5&wx_lazy=1"));
        // This is the last of the twenty entries, at index 19; a caller indexing past it, for
        // example get(20), throws IndexOutOfBoundsException.
        list.add(new Mogoutwobean("https://mp.weixin.qq.com/s/tc_ja-uHx3DDMqbZEPLKTw", "25种狗狗可以吃的食物，越吃越健康！", "健康", "https://mmbiz.qpic.cn/mmbiz_png/O4Y28WZq3RP2ZlgalTsaSKWILgia849WrrfQ4qKKh8TpczBicyfWn80FANhXPn0uMmm7tdKZJgjGZFW7FTJ2u8DA/640?wx_fmt=png&tp=wxpic&wxfrom=10005&wx_lazy=1"));

        // A new list is created on every call, so a caller that sorts, filters or clears its copy
        // does not change the list another caller gets.
        return list;
    }

    /**
     * 文章数据
     */
    public ArrayList<Mogoutwobean_two> neirong() {
        //标题数组
        ArrayList<Mogoutwobean_two> list = new ArrayList<>();
        //存取对象
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/riuqIUPc3GwMnbGp0ksSOA", "关于新手买猫的那些事", "新手买猫", R.mipmap.doc_cjwt_img2));
        // Unlike shipin, the fourth argument is a compile-time R.mipmap id, so these thumbnails
        // come from the app's own resources and need no network. The first-argument links still
        // point to remote pages.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/8mE36m0jaR_YOprV0cnNcg", "关于猫咪弓形体病", "弓形体病", R.mipmap.doc_ymxz_img6));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/uJ6QsoYMEa3vNdbht5Yb-w", "猫的流产相关知识", "流产", R.mipmap.doc_ymxz_img7));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/_0upJygKQl7rCozxoo3n0A", "新手买猫可以根据这些特征来判断幼猫的健康状况", "健康状况", R.mipmap.doc_cjwt_img4));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/DAJcolv_7hkeddBLzmW7JQ", "猫咪掉毛厉害的三种原因，如果是这种一定要及时隔离", "猫咪掉毛", R.mipmap.doc_cjwt_img5));
        // The same drawable doc_cjwt_img5 is used here, on the line above and again at index 18,
        // so thumbnails repeat and do not identify an entry.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/_vo7IeQDfNhB7PVWwqttCw", "教你从耳屎判断猫咪健康情况", "健康情况", R.mipmap.doc_cjwt_img5));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/ms_3WWU-6kkhAyOHlox6bw", "猫咪生虱子的症状", "生虱子", R.mipmap.doc_cjwt_img3));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/NGXrd99ZZK3IpWUcirhUYw", "猫咪食物禁忌", "禁忌", R.mipmap.doc_yszx_img4));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/AkEto8Vn3MIfMSu7PJ4uQg", "萌宠养成系 | 幼猫喂食攻略", "喂食攻略", R.mipmap.doc_ymwy_img2));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/NW8fvrJ_BC3nwS6972-WDA", "【养猫攻略】如何给小猫人工喂奶", "喂奶", R.mipmap.doc_ymwy_img7));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/nHA3bRP1BkBAxE8G9Z1o0g", "关于猫咪绝育，交配那点事儿", "绝育", R.mipmap.doc_jyjp_img2));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/zNSQySMWMxbrsc4T9N-MiQ", "告诉你如何判断幼猫的年龄！", "年龄", R.mipmap.doc_xwjz_img6));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/hlDLRmX-BeG24SpmwKkjQg", "养猫小知识：原来猫咪这些“奇怪”的样子，是生病了！", "生病", R.mipmap.doc_cjwt_img1));
        // doc_jyjp_img2 also appears at index 10, another case of one drawable shared by two
        // entries.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/EuJ8B-xMQX8GTcoSNwOMTA", "新手养猫攻略：接猫前需要了解哪些知识", "攻略", R.mipmap.doc_jyjp_img2));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/rnLT2S-gWjZLOXb9BF4npA", "养猫=感染弓形虫？这些知识你要知道！", "感染弓形虫", R.mipmap.doc_rchl_img7));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/qRkwoHZ64HPaR3FDfV0LEg", "新手养猫：最全猫咪驱虫知识分享", "知识分享", R.mipmap.doc_ymwy_img8));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/IFuFHW_q79fg_OxtJfjoSw", "养猫小知识：猫喜欢推桌子上的东西，是有原因的！", "小知识", R.mipmap.doc_yszx_img3));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/fsop4I3J9ow8XHO5GLMVPQ", "关于猫咪的几个冷门知识，你知道吗？养猫的主人，一定懂猫吗？", "冷门知识", R.mipmap.doc_jyjp_img9));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/4gQPWqfq0aUppqPP-ftlAA", "猫奴必备知识：七个养猫的小秘密！", "猫奴", R.mipmap.doc_cjwt_img5));
        // Index 19, the last of the twenty entries in this list.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/dwf4whrEv1x_WfzoVEpndw", "养宠小知识 | 我的猫刚绝育完，咋就又发情了？", "发情", R.mipmap.doc_ymwy_img5));

        // As in shipin, each call returns its own new list, so callers never share or alter one
        // another's copy.
        return list;
    }

    /**
     * 问答数据
     */
    public ArrayList<Mogoutwobean_two> wenda() {
        //标题数组
        ArrayList<Mogoutwobean_two> list = new ArrayList<>();
        //存取对象
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/YYKcNaKsj5OnQf-KPeO_Tg", "新手养猫需要准备些什么？（下）", "新手养猫", R.mipmap.doc_ymxz_img2));
        // Entries have the same four-argument shape as neirong, here with question-style titles.
        // Drawable ids are reused within this list as well: doc_ymxz_img3 appears both here at
        // index 1 and at index 3.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/e25ocT_B8CVNHariLPOH7w", "有什么好的猫粮推荐？", "猫粮", R.mipmap.doc_ymxz_img3));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/_7JUMsffaK4jWSzndRLpfg", "猫猫能吃避孕药吗？", "避孕药", R.mipmap.doc_ymxz_img5));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/pPmiioGKB-XDZAcR0IvWJQ", "面对猫宝宝离开自己，猫妈妈会难过吗？", "猫宝宝", R.mipmap.doc_ymxz_img3));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/j1PiWTRdZv77vb7o69N71g", "养了一年猫，肺里多了10万根猫毛？", "猫毛", R.mipmap.doc_cjwt_img3));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/_N8UAhMjwIN0lzMgRfnvkg", "猫咪老是喘气怎么回事？", "喘气", R.mipmap.doc_cjwt_img6));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/wRKWAlbWbJd1bRbNWzEsCg", "猫的钱癣是什么？", "钱癣", R.mipmap.doc_cjwt_img1));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/eZDiaxHgs4HrU8GAMKUqkw", "新手猫奴手册：奶猫怎么喂？", "奶猫", R.mipmap.doc_ymwy_img5));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/hgHrDy-z5SB30EpLPChHaA", "猫咪为什么总喜欢咬人呢？", "咬人", R.mipmap.doc_xwjz_img1));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/T9X9AS1wr5LEvsT48LjDUQ", "猫咪软便是什么原因呢？和吃高蛋白食物有关系吗？", "软便", R.mipmap.doc_rchl_img4));
        // This label and the next four are identical, so five consecutive entries (indices 10 to
        // 14) share one label and differ only by link, title and drawable.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/ljUED1xzBo1of2Df6enKPw", "为什么要给猫咪绝育？以及什么时候绝育最好？", "绝育", R.mipmap.doc_jyjp_img6));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/kDU-P_--SaGS-LnlehAzDQ", "养在家里的母猫不绝育会发生什么情况？", "绝育", R.mipmap.doc_jyjp_img7));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/wqh5athG7ZG9Y-otyedC6g", "关于猫咪绝育你了解的有多少？", "绝育", R.mipmap.doc_jyjp_img9));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/G1wZhLIRtmfMyUyaH1sg5Q", "猫咪绝育等于增肥，这是真的吗？", "绝育", R.mipmap.doc_jyjp_img10));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/pkmAH154P8MagaTlwIMshg", "猫咪到底要不要绝育？", "绝育", R.mipmap.doc_jyjp_img3));
        // From here on, the links point to several hosts other than the single one used above, and
        // this entry and the next use plain http rather than https.
        list.add(new Mogoutwobean_two("http://www.mgous.com/media/d14781", "养狗狗应该注意哪些事情呢？", "养狗", R.mipmap.doc_rchl_img6));
        list.add(new Mogoutwobean_two("http://www.boqii.com/article/252292.html", "有关宠物的知识问答，你知道多少？", "知识",R.mipmap.doc_xwjz_img5));
        list.add(new Mogoutwobean_two("https://baijiahao.baidu.com/s?id=1657767594400539995&wfr=spider&for=pc", "养猫小知识：这些养猫知识，你了解吗？", "小知识", R.mipmap.doc_ymwy_img2));
        list.add(new Mogoutwobean_two("https://baijiahao.baidu.com/s?id=1619292370855465248&wfr=spider&for=pc", "养猫的十个基础知识", "基础知识", R.mipmap.doc_rchl_img6));
        // Index 19, the final entry; it concerns dogs, while most of the list above concerns cats.
        list.add(new Mogoutwobean_two("https://www.sohu.com/a/224746742_418362", "四条养狗常识正确养狗技巧", "养狗常识", R.mipmap.doc_xwjz_img7));

        // A new list is returned on each call, exactly as in the other methods.
        return list;
    }

    /**
     * 知识数据
     */
    public ArrayList<Mogoutwobean_two> zhishi() {
        // Builds the knowledge list the same way as neirong and wenda, without the step comments;
        // each call again yields a fresh twenty-entry list.
        ArrayList<Mogoutwobean_two> list = new ArrayList<>();
        // The first eight entries, indices 0 to 7, concern cats.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/Wn5_mlTdjeXZ8a9BzKwfdw", "一只猫的衣食住行", "衣食住行", R.mipmap.doc_yszx_img2));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/43yE6Cu8cdrOjWvw4_cr_g", "猫咪不能吃的10种常见食物公开！", "食物公开", R.mipmap.doc_yszx_img6));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/6_v7UYFYwoJqF1S6vuKuTg", "看似安全的家，也存在导致中毒食物，警惕那些会让猫咪中毒的食物", "中毒的食物", R.mipmap.doc_yszx_img1));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/sSgRnG8pg2g_xqVB4h9PUg", "猫咪小知识|新任铲屎官必备！！！", "猫咪小知识", R.mipmap.doc_ymwy_img1));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/Kaz0yhYIsnTLoN_QIM80mg", "专业宠物店一定会告诉你的幼猫饲养指南", "饲养指南", R.mipmap.doc_ymwy_img4));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/dfxP0YEOISjz0an6lUeS_w", "幼猫喂食需要注意些什么", "幼猫喂食", R.mipmap.doc_ymwy_img8));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/eBp9UzGqAriQTcg1Bpc8gw", "幼猫基础行为", "基础行为", R.mipmap.doc_xwjz_img3));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/FrqCBO8YQi5kjqJ7jQWHiw", "猫咪乱尿、乱叫以及软便的原因", "乱尿", R.mipmap.doc_rchl_img2));
        // From here the list widens beyond cats. Hamster entries sit at indices 8 and 19, with
        // dog, hedgehog and rabbit entries between them, so no single index range isolates the
        // hamster items.
        list.add(new Mogoutwobean_two("https://www.zhihu.com/question/329640009/answer/772766906", "新手饲养仓鼠需要知道哪些知识？", "饲养仓鼠", R.mipmap.doc_cjwt_img6));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/4MjOzTXgFQWoCyJixeBDiQ", "一起涨知识！养狗的7个常识，做好了狗狗更健康", "7个常识", R.mipmap.doc_jyjp_img1));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/Avq7S2KNo1kKL17RMLhW2w", "秋冬寒冷季节养狗应该注意的几件事，你知道吗？", "养狗", R.mipmap.doc_xwjz_img1));
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/sOuZxQs-y5k7UGEtmqNWNQ", "养宠小知识丨秋天来了，养宠真的难于上青天吗？", "小知识", R.mipmap.doc_yszx_img5));
        // Indices 9 to 12 are the dog entries of this list.
        list.add(new Mogoutwobean_two("https://mp.weixin.qq.com/s/Jypwxf7EEe3pGsKMaV7fFQ", "科学养犬——狗狗驱虫小知识", "小知识", R.mipmap.doc_ymwy_img6));
        list.add(new Mogoutwobean_two("https://zhidao.baidu.com/question/748229211252702972.html", "通心粉鼠的饲养方法", "饲养方法", R.mipmap.doc_xwjz_img8));
        list.add(new Mogoutwobean_two("https://www.pinlue.com/article/2020/12/1911/3111429084340.html", "正确饲养刺猬的方法", "饲养刺猬", R.mipmap.doc_cjwt_img3));
        list.add(new Mogoutwobean_two("https://zhidao.baidu.com/question/751264424359145292.html", "养刺猬需要注意什么？", "养刺猬", R.mipmap.doc_yszx_img2));
        list.add(new Mogoutwobean_two("https://jingyan.baidu.com/article/19192ad85deb46e53e57070f.html", "养兔高手教你养兔七个技巧", "养兔", R.mipmap.doc_ymxz_img6));
        list.add(new Mogoutwobean_two("https://www.sohu.com/a/302048468_120113787", "科普 | 新手养兔知识手册", "养兔知识", R.mipmap.doc_rchl_img5));
        // This link uses plain http, the only one in zhishi that does.
        list.add(new Mogoutwobean_two("http://www.360doc.com/content/20/0827/20/58969536_932543206.shtml", "养兔小知识，来看看你需要知道哪些", "养兔", R.mipmap.doc_ymwy_img1));
        list.add(new Mogoutwobean_two("https://baijiahao.baidu.com/s?id=1616912915401217730&wfr=spider&for=pc", "如何和仓鼠沟通？仓鼠的肢体语言含义", "语言含义", R.mipmap.doc_jyjp_img3));

        // The caller receives the list it will index from 0 to 19, in the add order above.
        return list;
    }

}

/*
 * Describes one article entry and supplies two fixed catalogues of them. getData returns 13
 * entries, each with an image string, a title and an a1/ text path. getData2 returns 30 entries
 * where only the b2/ text path is filled. Each call builds a fresh ArrayList, so a caller can sort
 * or trim its copy without touching another caller's list. Every entry reports view type 0, so a
 * multi-type adapter treats all of them as one layout.
 */
package noval.reader.lfive.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets an entry be passed whole where java.io.Serializable is required. Every field
 * is a String, so all of its state is serialized.
 */
public class ArticleModel implements MultiItemEntity, Serializable {
    /**
     * The fields are public and are set here only by the constructor, but nothing prevents later
     * writes from other code.
     */
    public String img;
    public String title;
    /**
     * title2 and time are empty strings in both catalogues, never null.
     */
    public String title2;
    public String time;
    /**
     * A relative path such as a1/t3.txt. This class never opens it, so code that reads the text
     * must resolve it against some base location.
     */
    public String filePath;

    /**
     * Stores the arguments exactly as given, with no null or empty checks.
     */
    public ArticleModel(String img, String title, String title2, String time,String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * A constant 0 means this entity never asks a multi-item adapter for a second layout.
     */
    @Override
    public int getItemType() {

        return 0;
    }


    /**
     * Builds the 13-entry list in order, where index i holds the file a1/t(i+1).txt. For example,
     * index 0 is a1/t1.txt and index 12 is a1/t13.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> articleModels = new ArrayList<>();
        // Image strings are stored unchanged, query parts included, so any loader receives them
        // exactly as written.
        articleModels.add(new ArticleModel("https://pics2.baidu.com/feed/4610b912c8fcc3ce46fd791aebf1918dd43f2017.jpeg@f_auto?token=1fd440175255f392687d315a745693c0&s=72ECB84540D379DE1C0459B30300D095", "追更小说书迷的花样吐槽催更，真是太有才了！", "", "","a1/t1.txt"));
        articleModels.add(new ArticleModel("https://p7.itc.cn/images01/20230506/75d6e37ac5084b43817e3389b56465b6.jpeg", "读者作者必看，搞笑催更系列 ", "", "","a1/t2.txt"));
        articleModels.add(new ArticleModel("https://nimg.ws.126.net/?url=http%3A%2F%2Fspider.ws.126.net%2F2840c71ff7b7951538f8cc3e47aef655.jpeg&thumbnail=660x2147483647&quality=80&type=jpg", "催更吧！这才是对作者最浓浓浓浓的爱", "", "","a1/t3.txt"));
        articleModels.add(new ArticleModel("https://img.fanzidian.com/uploads/allimg/234357364.jpg", "花样催更句子（上进佳句大全）", "", "","a1/t4.txt"));
        articleModels.add(new ArticleModel("https://pics4.baidu.com/feed/562c11dfa9ec8a133417bc2189ffe68ba2ecc0e7.jpeg@f_auto?token=79cf8b1b738f8b709669229fd7950361&s=03367C23999AD1E90A54C0DA000080B1", "你见过哪些生猛的催更手段？别冲动，把刀放下，大家有话好好说！", "", "","a1/t5.txt"));
        articleModels.add(new ArticleModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202108%2F07%2F20210807154919_e1cc8.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696556267&t=7c06c721518a141b7e7d64e1e6c22fc1", "那些五花八门的催更留言 ", "", "","a1/t6.txt"));
        articleModels.add(new ArticleModel("https://img0.baidu.com/it/u=1895507303,3626923006&fm=253&fmt=auto&app=138&f=JPEG?w=535&h=500", "怎样优雅地催更？", "", "","a1/t7.txt"));
        articleModels.add(new ArticleModel("https://www.huigetv.com/d/file/p/2022/01-14/3d55b314890f40516f59fd1363bd1319.jpg", "如何优雅的催更小说作者", "", "","a1/t8.txt"));
        articleModels.add(new ArticleModel("https://iknow-pic.cdn.bcebos.com/1c950a7b02087bf46017c57fe0d3572c10dfcfa9?x-bce-process=image%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_auto", "催更的幽默话语", "", "","a1/t9.txt"));
        articleModels.add(new ArticleModel("https://pics0.baidu.com/feed/aa18972bd40735faa08a07a16fe820b90e2408f7.jpeg@f_auto?token=31446e785897412386f01ba365aafb58", "《恰似故人归》催更文学上热搜，花式台词催更，网友太有才了", "", "","a1/t10.txt"));
        articleModels.add(new ArticleModel("https://picx.zhimg.com/80/v2-f361a0b17f5040dc152aefa7f854ad3f_720w.webp?source=1940ef5c", "有哪些好笑的催更语录?", "", "","a1/t11.txt"));
        articleModels.add(new ArticleModel("https://ww2.sinaimg.cn/large/006zVyW2gw1fa771duambj318u1o1naj.jpg", "【催更段子】来一波花式催更段子~", "", "","a1/t12.txt"));
        articleModels.add(new ArticleModel("http://img.duoziwang.com/2019/04/07261713921685.jpg", "有没有那种专门催更又很中二的语录？", "", "","a1/t13.txt"));
        // The caller owns the returned list, and changing it does not affect later calls.
        return articleModels;
    }

    /**
     * Builds 30 entries whose img, title, title2 and time are all empty, so only the path tells
     * one entry from another. Index i maps to b2/t(i+1).txt, so index 29 is b2/t30.txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> articleModels = new ArrayList<>();
        articleModels.add(new ArticleModel("", "", "", "","b2/t1.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t2.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t3.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t4.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t5.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t6.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t7.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t8.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t9.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t10.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t11.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t12.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t13.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t14.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t15.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t16.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t17.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t18.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t19.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t20.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t21.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t22.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t23.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t24.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t25.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t26.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t27.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t28.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t29.txt"));
        articleModels.add(new ArticleModel("", "", "", "","b2/t30.txt"));
        // As with getData, every call returns a new list.
        return articleModels;
    }

}

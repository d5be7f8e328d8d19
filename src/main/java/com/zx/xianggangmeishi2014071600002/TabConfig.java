/*
 * Lookup tables for navigation entries, indexed by sort id. titleIds, iconIds and fragmentClasses
 * are parallel arrays of 31 entries each, so one index picks a title string, an icon and the class
 * to show; for example sort id 0 gives nav_indexA, more_icon_a and ShopModule. HomeFragment and
 * MainActivity get the index from the config's sortId and read the arrays with it, so the three
 * must stay the same length and order.
 */
package com.zx.xianggangmeishi2014071600002;

import com.google.zxing.CaptureActivity;
import com.zx.xianggangmeishi2014071600002.base.model.department.DepartmentModule;
import com.zx.xianggangmeishi2014071600002.base.model.imgtextcollection.ImgTextCollectionModule;
import com.zx.xianggangmeishi2014071600002.base.model.joinus.JoinUsModule;
import com.zx.xianggangmeishi2014071600002.base.model.myposition.MyPositionModule;
import com.zx.xianggangmeishi2014071600002.library.cart.CartModule;
import com.zx.xianggangmeishi2014071600002.library.deal.DealInfoModule;
import com.zx.xianggangmeishi2014071600002.library.deal.DealListModule;
import com.zx.xianggangmeishi2014071600002.library.deal.DealModule;
import com.zx.xianggangmeishi2014071600002.library.enterprise.EnterpriseInfoModule;
import com.zx.xianggangmeishi2014071600002.library.enterprise.EnterpriseModule;
import com.zx.xianggangmeishi2014071600002.library.more.HelpFragment;
import com.zx.xianggangmeishi2014071600002.library.more.MoreAgentActivity;
import com.zx.xianggangmeishi2014071600002.library.more.MoreContactUsActivity;
import com.zx.xianggangmeishi2014071600002.library.more.MoreDetailModule;
import com.zx.xianggangmeishi2014071600002.library.more.MoreFragment;
import com.zx.xianggangmeishi2014071600002.library.more.MoreInfoModule;
import com.zx.xianggangmeishi2014071600002.library.more.MoreNearbyActivity;
import com.zx.xianggangmeishi2014071600002.library.news.NewsModule;
import com.zx.xianggangmeishi2014071600002.library.shop.ShopModule;
import com.zx.xianggangmeishi2014071600002.library.user.UserModule;
import com.zx.xianggangmeishi2014071600002.library.video.VideoModule;

import unnamed.ArticleModule;
import unnamed.ContactModule;
import unnamed.IntroModule;
import unnamed.MessageModule;
import unnamed.NoticeModule;
import unnamed.ProductModule;
import unnamed.ServiceModule;
import unnamed.WebModule;

/**
 * Raw types are suppressed because fragmentClasses is a plain Class array.
 */
@SuppressWarnings("rawtypes")
public class TabConfig  {
     

    /**
     * Title string ids, nav_indexA through nav_indexAE; MainActivity reads these as tab labels and
     * HomeFragment as list row titles.
     */
    static  public int[] titleIds = new int[]{
                R.string.nav_indexA, R.string.nav_indexB, R.string.nav_indexC, R.string.nav_indexD, R.string.nav_indexE, R.string.nav_indexF,
                R.string.nav_indexG, R.string.nav_indexH, R.string.nav_indexI, R.string.nav_indexJ, R.string.nav_indexK, R.string.nav_indexL,
                R.string.nav_indexM, R.string.nav_indexN, R.string.nav_indexO, R.string.nav_indexP, R.string.nav_indexQ, R.string.nav_indexR,
                R.string.nav_indexS, R.string.nav_indexT, R.string.nav_indexU, R.string.nav_indexV, R.string.nav_indexW, R.string.nav_indexX,
                R.string.nav_indexY, R.string.nav_indexZ, R.string.nav_indexAA, R.string.nav_indexAB, R.string.nav_indexAC, R.string.nav_indexAD,
                R.string.nav_indexAE,
        };
        /**
         * Icon drawable ids in the same order, more_icon_a through more_icon_ae; only
         * MainActivity's tabs use them, while HomeFragment's list uses titles and classes.
         */
        static  public int[] iconIds = new int[]{
                R.drawable.more_icon_a, R.drawable.more_icon_b, R.drawable.more_icon_c, R.drawable.more_icon_d, R.drawable.more_icon_e, R.drawable.more_icon_f,
                R.drawable.more_icon_g, R.drawable.more_icon_h, R.drawable.more_icon_i, R.drawable.more_icon_j, R.drawable.more_icon_k, R.drawable.more_icon_l,
                R.drawable.more_icon_m, R.drawable.more_icon_n, R.drawable.more_icon_o, R.drawable.more_icon_p, R.drawable.more_icon_q, R.drawable.more_icon_r,
                R.drawable.more_icon_s, R.drawable.more_icon_t, R.drawable.more_icon_u, R.drawable.more_icon_v, R.drawable.more_icon_w, R.drawable.more_icon_x,
                R.drawable.more_icon_y, R.drawable.more_icon_z, R.drawable.more_icon_aa, R.drawable.more_icon_ab, R.drawable.more_icon_ac, R.drawable.more_icon_ad,
                R.drawable.more_icon_ae,
        };
        /**
         * Class to show for each sort id. TabManager and HomeFragment test each with
         * Activity.class.isAssignableFrom, starting it as an activity when it is one and otherwise
         * hosting it as a fragment. DealListModule appears at both index 9 and index 19, so those
         * two sort ids open the same class with different titles and icons.
         */
        static  public Class[] fragmentClasses = new Class[]{
                ShopModule.class,
                EnterpriseModule.class,
                DealModule.class,
                UserModule.class,
                MoreFragment.class,
                NewsModule.class,
                ProductModule.class,
                ArticleModule.class,
                EnterpriseInfoModule.class,
                DealListModule.class,
                MoreInfoModule.class,
                MoreDetailModule.class,
                CaptureActivity.class,
                MoreNearbyActivity.class,
                HelpFragment.class,
                MoreAgentActivity.class,
                DepartmentModule.class,
                ServiceModule.class,
                ImgTextCollectionModule.class,
                DealListModule.class,
                DealInfoModule.class,
                MyPositionModule.class,
                JoinUsModule.class,
                IntroModule.class,
                NoticeModule.class,
                ContactModule.class,
                MoreContactUsActivity.class,
                MessageModule.class,
                WebModule.class,
                VideoModule.class,
                CartModule.class,
                };
}

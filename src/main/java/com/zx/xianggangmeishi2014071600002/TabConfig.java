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
import com.zx.xianggangmeishi2014071600002.library.more.MoreAgentActivity;
import com.zx.xianggangmeishi2014071600002.library.more.MoreDetailModule;
import com.zx.xianggangmeishi2014071600002.library.more.MoreInfoModule;
import com.zx.xianggangmeishi2014071600002.library.more.MoreListModule;
import com.zx.xianggangmeishi2014071600002.library.more.MoreModule;
import com.zx.xianggangmeishi2014071600002.library.more.MoreNearbyActivity;
import com.zx.xianggangmeishi2014071600002.library.news.NewsModule;
import com.zx.xianggangmeishi2014071600002.library.shop.ShopModule;
import com.zx.xianggangmeishi2014071600002.library.user.UserModule;
import com.zx.xianggangmeishi2014071600002.library.video.VideoModule;

import unnamed.ArticleModule;
import unnamed.ContactModule;
import unnamed.IntroModule;
import unnamed.MapModule;
import unnamed.MessageModule;
import unnamed.NoticeModule;
import unnamed.ProductModule;
import unnamed.ServiceModule;
import unnamed.WebModule;

@SuppressWarnings("rawtypes")
public class TabConfig  {
     

    static  public int[] titleIds = new int[]{
            
        };
        static  public int[] iconIds = new int[]{
            
        };
        static  public Class[] fragmentClasses = new Class[]{
                ShopModule.class,
                EnterpriseModule.class,
                DealModule.class,
                UserModule.class,
                MoreModule.class,
                NewsModule.class,
                ProductModule.class,
                ArticleModule.class,
                EnterpriseInfoModule.class,
                DealListModule.class,
                MoreInfoModule.class,
                MoreDetailModule.class,
                CaptureActivity.class,
                MoreNearbyActivity.class,
                MoreListModule.class,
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
                MapModule.class,
                MessageModule.class,
                WebModule.class,
                VideoModule.class,
                CartModule.class,
                };
}

/*
 * Builds the "more" screen. onCreateView inflates the layout and looks up a set of fixed tiles
 * plus 26 menu labels. It wires the fixed views to one shared MoreClickListener, then fills the
 * next free label through addMenuItem for every module the app config enables. Slots fill in the
 * order the checks appear, so the first enabled module always lands in contactUsLabel. As an
 * UpdateCallback the fragment receives results from the UpdateChecker that MoreClickListener
 * creates, and onActivityResult forwards scan or shake results to MoreMessageShowActivity.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrolio.arad.utils.VersionUtil;
import com.zx.xianggangmeishi2014071600002.R;
import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.base.core.BaseFragment;
import com.zx.xianggangmeishi2014071600002.base.support.update.UpdateCallback;
import com.zx.xianggangmeishi2014071600002.base.support.update.UpdateChecker;
import com.zx.xianggangmeishi2014071600002.base.support.update.UpdateDialog;
import com.zx.xianggangmeishi2014071600002.entity.AppConfig;
import com.zx.xianggangmeishi2014071600002.entity.VersionInfo;

import unnamed.LogUtil;
import unnamed.ToastUtil;

public class MoreFragment extends BaseFragment implements UpdateCallback {

    /**
     * Package-private so MoreClickListener can compare the clicked view against them. They stay
     * null until onCreateView runs.
     */
    RelativeLayout scanLayout;
    RelativeLayout shakeLayout;
    RelativeLayout nearbyLayout;
    RelativeLayout searchLayout;
    TextView updateLabel;
    /**
     * These three are also slots 0 to 2 of menuLabels, so once filled each one switches from
     * MoreClickListener to MenuClickListener.
     */
    TextView contactUsLabel, agentJoinLabel, faqLabel;
    private TextView menuLabel5;

    /**
     * Set by MoreClickListener on each update tap. onUpdateResult reads it and skips the dialog
     * while it is null.
     */
    UpdateChecker updateChecker;
    private TextView versionText;
    private TextView menuLabel6;
    private TextView menuLabel7;
    private TextView menuLabel8;
    private TextView menuLabel9;
    private TextView menuLabel10;
    private TextView menuLabel11;
    private TextView menuLabel12;
    private TextView menuLabel13;
    private TextView menuLabel14;
    private TextView menuLabel15;
    private TextView menuLabel16;
    private TextView menuLabel17;
    private TextView menuLabel18;
    private TextView menuLabel19;
    private TextView menuLabel20;
    private TextView menuLabel21;
    private TextView menuLabel22;
    private TextView menuLabel23;
    private TextView menuLabel24;
    private TextView menuLabel25;
    private TextView menuLabel26;
    private TextView menuLabel27;

    /**
     * Slots for the dynamic entries, indexes 0 to 25. onCreateView makes exactly 26 addMenuItem
     * calls, so even with every module enabled the index never passes 25.
     */
    private TextView[] menuLabels = new TextView[26];
    /**
     * Index of the last filled slot. A value of -1 means no slot is filled yet, so the first
     * addMenuItem writes slot 0.
     */
    private int menuIndex = -1;

    /**
     * One instance is shared by all fixed views. It is created with the fragment, before any view
     * exists, which works because it reads the view fields only when a click arrives.
     */
    private View.OnClickListener clickListener = new MoreClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Reset on every view creation so a recreated view fills from slot 0 again. Without the
        // reset, a second pass would keep counting and run past the end of the array.
        menuIndex = -1;
        View rootView = inflater.inflate(R.layout.more_fragment, container, false);

        this.scanLayout = (RelativeLayout) rootView.findViewById(R.id.more_scan_relativelayout);
        this.shakeLayout = (RelativeLayout) rootView.findViewById(R.id.more_shake_relativelayout);
        this.nearbyLayout = (RelativeLayout) rootView.findViewById(R.id.more_nearby_relativelayout);
        this.searchLayout = (RelativeLayout) rootView.findViewById(R.id.more_search_relativelayout);
        this.updateLabel = (TextView) rootView.findViewById(R.id.textView_1);
        this.contactUsLabel = (TextView) rootView.findViewById(R.id.textView_2);
        this.agentJoinLabel = (TextView) rootView.findViewById(R.id.textView_3);
        this.faqLabel = (TextView) rootView.findViewById(R.id.textView_4);
        this.versionText = (TextView) rootView.findViewById(R.id.more_version);
        this.menuLabel5 = (TextView) rootView.findViewById(R.id.textView_5);

        menuLabel6 = (TextView) rootView.findViewById(R.id.textView_6);
        menuLabel7 = (TextView) rootView.findViewById(R.id.textView_7);
        menuLabel8 = (TextView) rootView.findViewById(R.id.textView_8);
        menuLabel9 = (TextView) rootView.findViewById(R.id.textView_9);
        menuLabel10 = (TextView) rootView.findViewById(R.id.textView_10);
        menuLabel11 = (TextView) rootView.findViewById(R.id.textView_11);
        menuLabel12 = (TextView) rootView.findViewById(R.id.textView_12);
        menuLabel13 = (TextView) rootView.findViewById(R.id.textView_13);
        menuLabel14 = (TextView) rootView.findViewById(R.id.textView_14);
        menuLabel15 = (TextView) rootView.findViewById(R.id.textView_15);
        menuLabel16 = (TextView) rootView.findViewById(R.id.textView_16);
        menuLabel17 = (TextView) rootView.findViewById(R.id.textView_17);
        menuLabel18 = (TextView) rootView.findViewById(R.id.textView_18);
        menuLabel19 = (TextView) rootView.findViewById(R.id.textView_19);
        menuLabel20 = (TextView) rootView.findViewById(R.id.textView_20);
        menuLabel21 = (TextView) rootView.findViewById(R.id.textView_21);
        menuLabel22 = (TextView) rootView.findViewById(R.id.textView_22);
        menuLabel23 = (TextView) rootView.findViewById(R.id.textView_23);
        menuLabel24 = (TextView) rootView.findViewById(R.id.textView_24);
        menuLabel25 = (TextView) rootView.findViewById(R.id.textView_25);
        menuLabel26 = (TextView) rootView.findViewById(R.id.textView_26);
        menuLabel27 = (TextView) rootView.findViewById(R.id.textView_27);
        // Shows a fixed prefix followed by the version name returned by VersionUtil.
        versionText.setText("当前版本：" + VersionUtil.getVersionName());


        // Only these eight fixed views get the shared listener. The labels menuLabel5 to
        // menuLabel27 get their listeners from addMenuItem.
        scanLayout.setOnClickListener(clickListener);
        shakeLayout.setOnClickListener(clickListener);
        nearbyLayout.setOnClickListener(clickListener);
        searchLayout.setOnClickListener(clickListener);
        updateLabel.setOnClickListener(clickListener);
        agentJoinLabel.setOnClickListener(clickListener);
        faqLabel.setOnClickListener(clickListener);
        contactUsLabel.setOnClickListener(clickListener);
        // Slot order decides placement regardless of the label names: the first enabled module
        // goes to contactUsLabel, the second to agentJoinLabel, and so on. For example, with
        // contact us off and agent join and help on, the agent entry lands in slot 0
        // (contactUsLabel) and help lands in slot 1 (agentJoinLabel).
        menuLabels[0] = contactUsLabel;
        menuLabels[1] = agentJoinLabel;
        menuLabels[2] = faqLabel;
        menuLabels[3] = menuLabel5;
        menuLabels[4] = menuLabel6;
        menuLabels[5] = menuLabel7;
        menuLabels[6] = menuLabel8;
        menuLabels[7] = menuLabel9;
        menuLabels[8] = menuLabel10;
        menuLabels[9] = menuLabel11;
        menuLabels[10] = menuLabel12;
        menuLabels[11] = menuLabel13;
        menuLabels[12] = menuLabel14;
        menuLabels[13] = menuLabel15;
        menuLabels[14] = menuLabel16;
        menuLabels[15] = menuLabel17;
        menuLabels[16] = menuLabel18;
        menuLabels[17] = menuLabel19;
        menuLabels[18] = menuLabel20;
        menuLabels[19] = menuLabel21;
        menuLabels[20] = menuLabel22;
        menuLabels[21] = menuLabel23;
        menuLabels[22] = menuLabel24;
        menuLabels[23] = menuLabel25;
        menuLabels[24] = menuLabel26;
        menuLabels[25] = menuLabel27;


        // Each enabled flag takes one slot, in the order of these checks. Disabled modules take
        // none.
        if (AppContext.getInstance().config.isModule_contact_us()) {
            addMenuItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        }

        if (AppContext.getInstance().config.isModule_agent_join()) {
            addMenuItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
        }

        if (AppContext.getInstance().config.isModule_help()) {
            // HelpFragment is a fragment, not an activity, so MenuClickListener opens it through
            // HomeIntentActivity.
            addMenuItem(getString(R.string.nav_indexO), HelpFragment.class, R.drawable.more_icon_o);
        }

        // Module classes are looked up by name. Class.forName is evaluated before addMenuItem is
        // called, so a missing class throws before any slot is taken, and the entry is simply left
        // out after the stack trace is printed.
        if (AppContext.getInstance().config.isModule_shop()) {
            try {
                addMenuItem(getString(R.string.nav_indexA), Class.forName("com.zx.xianggangmeishi2014071600002.library.shop.ShopModule"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_enterprise()) {
            try {
                addMenuItem(getString(R.string.nav_indexB), Class.forName("com.zx.xianggangmeishi2014071600002.library.enterprise.EnterpriseModule"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_deal()) {
            try {
                addMenuItem(getString(R.string.nav_indexC), Class.forName("com.zx.xianggangmeishi2014071600002.library.deal.DealModule"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_user()) {
            try {
                addMenuItem(getString(R.string.nav_indexD), Class.forName("com.zx.xianggangmeishi2014071600002.library.user.UserModule"), R.drawable.more_icon_d);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_news()) {
            try {
                addMenuItem(getString(R.string.nav_indexF), Class.forName("com.zx.xianggangmeishi2014071600002.library.news.NewsModule"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_shopC()) {
            try {
                addMenuItem(getString(R.string.nav_indexG), Class.forName("unnamed.ProductModule"), R.drawable.more_icon_g);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_shopD()) {
            try {
                addMenuItem(getString(R.string.nav_indexH), Class.forName("unnamed.ArticleModule"), R.drawable.more_icon_h);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_enterprise_yellowpage()) {
            try {
                addMenuItem(getString(R.string.nav_indexI), Class.forName("com.zx.xianggangmeishi2014071600002.library.enterprise.EnterpriseInfoModule"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_product()) {
            try {
                addMenuItem(getString(R.string.nav_indexJ), Class.forName("com.zx.xianggangmeishi2014071600002.library.deal.DealListModule"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_department()) {
            try {
                addMenuItem(getString(R.string.nav_indexQ), Class.forName("com.zx.xianggangmeishi2014071600002.base.model.department.DepartmentModule"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_imagecollection()) {
            try {
                addMenuItem(getString(R.string.nav_indexR), Class.forName("unnamed.ServiceModule"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_imgtextcollection()) {
            try {
                addMenuItem(getString(R.string.nav_indexS), Class.forName("com.zx.xianggangmeishi2014071600002.base.model.imgtextcollection.ImgTextCollectionModule"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_deal_supply()) {
            try {
                // Points at the same DealListModule class as the product entry, but takes its own
                // slot, label and icon.
                addMenuItem(getString(R.string.nav_indexT), Class.forName("com.zx.xianggangmeishi2014071600002.library.deal.DealListModule"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_deal_buy()) {
            try {
                addMenuItem(getString(R.string.nav_indexU), Class.forName("com.zx.xianggangmeishi2014071600002.library.deal.DealInfoModule"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().config.isModule_my_position()) {
            try {
                addMenuItem(getString(R.string.nav_indexV), Class.forName("com.zx.xianggangmeishi2014071600002.base.model.myposition.MyPositionModule"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_join_us()) {
            try {
                addMenuItem(getString(R.string.nav_indexW), Class.forName("com.zx.xianggangmeishi2014071600002.base.model.joinus.JoinUsModule"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        if (AppContext.getInstance().config.isModule_enterprise_culture()) {
            try {
                addMenuItem(getString(R.string.nav_indexX), Class.forName("unnamed.IntroModule"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_offcial_website()) {
            try {
                addMenuItem(getString(R.string.nav_indexY), Class.forName("unnamed.NoticeModule"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        if (AppContext.getInstance().config.isModule_onekey_dail()) {
            try {
                addMenuItem(getString(R.string.nav_indexZ), Class.forName("unnamed.ContactModule"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_weather()) {
            try {
                addMenuItem(getString(R.string.nav_indexAB), Class.forName("unnamed.MessageModule"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_shopB()) {
            try {
                addMenuItem(getString(R.string.nav_indexAC), Class.forName("unnamed.WebModule"), R.drawable.more_icon_ac);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppContext.getInstance().config.isModule_video()) {
            try {
                addMenuItem(getString(R.string.nav_indexAD), Class.forName("com.zx.xianggangmeishi2014071600002.library.video.VideoModule"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // The last of the 26 possible entries. With every flag on, it fills slot 25.
        if (AppContext.getInstance().config.isModule_cart()) {
            try {
                addMenuItem(getString(R.string.nav_indexAE), Class.forName("com.zx.xianggangmeishi2014071600002.library.cart.CartModule"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        // Slots past menuIndex keep whatever visibility the layout gives them, because addMenuItem
        // is the only code here that makes a label visible.
        return rootView;
    }


    // fills the next free menu label with the given entry
    private void addMenuItem(String label, Class actionClass, int drawable) {

        // Pre-increment: menuIndex starts at -1, so the first call writes menuLabels[0], and after
        // k calls the last filled slot is k - 1. A 27th call in one pass would index past the end
        // of the array.
        menuIndex++;
        TextView labelView = menuLabels[menuIndex];
        labelView.setText(label);
        // Replaces any listener set earlier, including the shared MoreClickListener on slots 0 to
        // 2.
        labelView.setOnClickListener(new MenuClickListener(this, actionClass));
        labelView.setVisibility(View.VISIBLE);
        // Draws the icon above the text at the drawable's intrinsic size. The three null arguments
        // clear the other compound drawable positions.
        labelView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawable), null, null);
    }


    /**
     * Handles results from the scan and shake screens, which both use request code 0, so the code
     * is not checked. On RESULT_OK the returned intent's extras are copied into a new intent for
     * MoreMessageShowActivity. Any other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.log("");
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), MoreMessageShowActivity.class);
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }


    /**
     * The title comes from the nav_indexE string resource.
     */
    @Override
    protected String getTitle() {
        return super.getResources().getString(R.string.nav_indexE);
    }

    /**
     * Callback from UpdateChecker. Only result 0 shows the update dialog, built from the checker's
     * version info. Every other value is ignored.
     */
    @Override
    public void onUpdateResult(int result) {
        switch (result) {
            case 0:
                // Guards against a callback that arrives before any update tap has created a
                // checker on this fragment.
                if (this.updateChecker != null) {
                    VersionInfo vi = this.updateChecker.getVersionInfo();
                    UpdateDialog.show(this.getActivity(), this.getFragmentManager(), vi, true);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Messages from UpdateChecker are shown as a toast on the host activity.
     */
    @Override
    public void showMessage(String message) {
        ToastUtil.show(getActivity(), message);

    }

    /**
     * Wires the back button to BackClickListener and returns true only when the configured main
     * style equals the name of one of four MainStyle constants. For any other style, the button is
     * left untouched and false is returned.
     */
    @Override
    protected boolean bindBackButton(Button backButton) {
        // Compares the config string with each enum constant's getName(). getMain_style() may be
        // read up to four times.
        if (AppContext.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName()) ||
                AppContext.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName()) ||
                AppContext.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName()) ||
                AppContext.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
            backButton.setOnClickListener(new BackClickListener(this));
            return true;
        } else {
            return false;
        }
    }


}

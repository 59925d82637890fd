/*
 * Builds a "more" screen as a fragment whose layout holds fixed rows (scan, shake, nearby, search,
 * version check, agent, FAQ, contact) plus a pool of 48 text slots. onCreateView walks the app's
 * module configuration in a fixed order, and each enabled module takes the next slot, counted by
 * the shared field navCount. Fixed rows share one listener that dispatches by comparing the
 * clicked view. A slot opens its target directly if the target is an Activity, and otherwise sends
 * its class name to HomeIntentActivity. Scan and shake results come back through onActivityResult,
 * and version checks through the UpdateCallback method onUpdateResult.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.hengkaishangcheng2015062700001.R;
import com.zx.hengkaishangcheng2015062700001.application.AppContext;
import com.zx.hengkaishangcheng2015062700001.base.common.HomeIntentActivity;
import com.zx.hengkaishangcheng2015062700001.base.common.ProgressWebViewActivity;
import com.zx.hengkaishangcheng2015062700001.base.core.MyFragment;
import com.zx.hengkaishangcheng2015062700001.base.support.update.UpdateHelper;
import com.zx.hengkaishangcheng2015062700001.entity.VersionInfo;

import unnamed.ActivityUtil;
import unnamed.AppUtil;
import unnamed.LogUtil;
import unnamed.ShareUtil;
import unnamed.ToastUtil;
import unnamed.UpdateCallback;
import unnamed.UpdateChecker;

/**
 * Implements UpdateCallback so that an UpdateChecker created with this fragment reports back
 * through onUpdateResult and showToast.
 */
public class MoreFragment extends MyFragment implements UpdateCallback {

	/**
	 * These four rows are always wired to itemClickListener and are never part of the slot pool,
	 * so their behaviour does not depend on module flags.
	 */
	private RelativeLayout scanLayout;
	private RelativeLayout shakeLayout;  
	private RelativeLayout nearbyLayout;
	private RelativeLayout searchLayout;
	/**
	 * versionItem is kept out of navItems, so it always keeps the shared listener and always
	 * starts an update check.
	 */
	private TextView versionItem;
	private TextView agentItem;
	private TextView faqItem;
	/**
	 * Shows a fixed label followed by the app's version name, filled once per onCreateView.
	 */
	private TextView versionText;
	/**
	 * Null until the first tap on versionItem, and replaced by a fresh checker on every tap;
	 * onUpdateResult reads it and skips the dialog while it is still null.
	 */
	private UpdateChecker updater;
	private TextView contactItem;
	/**
	 * navText5 to navText49 are read only in onCreateView, where each is copied into navItems;
	 * they map textView_5..textView_49 onto indices 3..47.
	 */
	private TextView navText5;
	private TextView navText6;
	private TextView navText7;
	private TextView navText8;
	private TextView navText9;
	private TextView navText10;
	private TextView navText11;
	private TextView navText12;
	private TextView navText13;
	private TextView navText14;
	private TextView navText15;
	private TextView navText16;
	private TextView navText17;
	private TextView navText18;
	private TextView navText19;
	private TextView navText20;
	private TextView navText21;
	private TextView navText22;
	private TextView navText23;
	private TextView navText24;
	private TextView navText25;
	private TextView navText26;
	private TextView navText27;
	private TextView navText28;
	private TextView navText29;
	private TextView navText30;
	private TextView navText31;
	private TextView navText32;
	private TextView navText33;
	private TextView navText34;
	private TextView navText35;
	private TextView navText36;
	private TextView navText37;
	private TextView navText38;
	private TextView navText39;
	private TextView navText40;
	private TextView navText41;
	private TextView navText42;
	private TextView navText43;
	private TextView navText44;
	private TextView navText45;
	private TextView navText46;
	private TextView navText47;
	private TextView navText48;
	private TextView navText49;
	/**
	 * Ordered slot pool: indices 0 to 2 reuse contactItem, agentItem and faqItem, and 3 to 47 hold
	 * the remaining slot views. If every flag checked in onCreateView is set, 47 of the 48 slots
	 * are used. One more module block would still fit, but a 49th addNavItem call would
	 * pre-increment past the end and throw ArrayIndexOutOfBoundsException.
	 */
	private TextView[] navItems = new TextView[48];
	/**
	 * Index of the last filled slot, with -1 meaning none yet; addNavItem pre-increments it, so
	 * the first entry lands at index 0.
	 */
	private int navCount = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The fragment instance, and this field, outlive the view when it is destroyed and
		// rebuilt. Without this reset, a second onCreateView would keep counting from the last
		// run, skip the first slots and could run off the array.
		navCount=-1;
		// attachToRoot is false because the fragment framework attaches the returned view to
		// container itself.
		View v = inflater.inflate(R.layout.more_fragment, container, false);
		scanLayout = (RelativeLayout) v.findViewById(R.id.more_scan_relativelayout);
		shakeLayout = (RelativeLayout) v.findViewById(R.id.more_shake_relativelayout);
		nearbyLayout = (RelativeLayout) v.findViewById(R.id.more_nearby_relativelayout);
		searchLayout = (RelativeLayout) v.findViewById(R.id.more_search_relativelayout);
		
		versionItem = (TextView) v.findViewById(R.id.textView_1);
		contactItem = (TextView) v.findViewById(R.id.textView_2);
		agentItem = (TextView) v.findViewById(R.id.textView_3);
		faqItem = (TextView) v.findViewById(R.id.textView_4);
		versionText = (TextView) v.findViewById(R.id.more_version);
		navText5 = (TextView) v.findViewById(R.id.textView_5);
		navText6 = (TextView) v.findViewById(R.id.textView_6);
		navText7 = (TextView) v.findViewById(R.id.textView_7);
		navText8 = (TextView) v.findViewById(R.id.textView_8);
		navText9 = (TextView) v.findViewById(R.id.textView_9);
		navText10 = (TextView) v.findViewById(R.id.textView_10);
		navText11 = (TextView) v.findViewById(R.id.textView_11);
		navText12 = (TextView) v.findViewById(R.id.textView_12);
		navText13 = (TextView) v.findViewById(R.id.textView_13);
		navText14 = (TextView) v.findViewById(R.id.textView_14);
		navText15 = (TextView) v.findViewById(R.id.textView_15);
		navText16 = (TextView) v.findViewById(R.id.textView_16);
		navText17 = (TextView) v.findViewById(R.id.textView_17);
		navText18 = (TextView) v.findViewById(R.id.textView_18);
		navText19 = (TextView) v.findViewById(R.id.textView_19);
		navText20 = (TextView) v.findViewById(R.id.textView_20);
		navText21 = (TextView) v.findViewById(R.id.textView_21);
		navText22 = (TextView) v.findViewById(R.id.textView_22);
		navText23 = (TextView) v.findViewById(R.id.textView_23);
		navText24 = (TextView) v.findViewById(R.id.textView_24);
		navText25 = (TextView) v.findViewById(R.id.textView_25);
		navText26 = (TextView) v.findViewById(R.id.textView_26);
		navText27 = (TextView) v.findViewById(R.id.textView_27);
		navText28 = (TextView) v.findViewById(R.id.textView_28);
		navText29 = (TextView) v.findViewById(R.id.textView_29);
		navText30 = (TextView) v.findViewById(R.id.textView_30);
		navText31 = (TextView) v.findViewById(R.id.textView_31);
		navText32 = (TextView) v.findViewById(R.id.textView_32);
		navText33 = (TextView) v.findViewById(R.id.textView_33);
		navText34 = (TextView) v.findViewById(R.id.textView_34);
		navText35 = (TextView) v.findViewById(R.id.textView_35);
		navText36 = (TextView) v.findViewById(R.id.textView_36);
		navText37 = (TextView) v.findViewById(R.id.textView_37);
		navText38 = (TextView) v.findViewById(R.id.textView_38);
		navText39 = (TextView) v.findViewById(R.id.textView_39);
		navText40 = (TextView) v.findViewById(R.id.textView_40);
		navText41 = (TextView) v.findViewById(R.id.textView_41);
		navText42= (TextView) v.findViewById(R.id.textView_42);
		navText43= (TextView) v.findViewById(R.id.textView_43);
		navText44= (TextView) v.findViewById(R.id.textView_44);
		navText45= (TextView) v.findViewById(R.id.textView_45);
		navText46= (TextView) v.findViewById(R.id.textView_46);
		navText47= (TextView) v.findViewById(R.id.textView_47);
		navText48= (TextView) v.findViewById(R.id.textView_48);
		navText49= (TextView) v.findViewById(R.id.textView_49);

		// Version name comes from AppInfo at view creation, so it shows the installed build rather
		// than anything fetched by the update check.
		versionText.setText("当前版本：" + com.beanu.arad.support.app.AppInfo.getVersionName());

		// All fixed rows share one listener instance, which tells them apart by reference
		// comparison against these fields.
		scanLayout.setOnClickListener(itemClickListener);
		shakeLayout.setOnClickListener(itemClickListener);
		nearbyLayout.setOnClickListener(itemClickListener);
		searchLayout.setOnClickListener(itemClickListener);

		// contactItem, agentItem and faqItem get the shared listener here, but they are also
		// navItems[0..2]. Whenever addNavItem fills one of them, its own listener replaces this
		// one, and the view's text and icon become that module's.
		versionItem.setOnClickListener(itemClickListener);
		agentItem.setOnClickListener(itemClickListener);
		faqItem.setOnClickListener(itemClickListener);
		contactItem.setOnClickListener(itemClickListener);
		
		// Slot order follows call order, not which module is enabled. For example, with contact-us
		// off and agent-join and help on, agent lands in index 0 (contactItem) and help in index 1
		// (agentItem).
		navItems[0]=contactItem;
		navItems[1]=agentItem;
		navItems[2]=faqItem;
		
		navItems[3]=navText5;
		navItems[4]=navText6;
		navItems[5]=navText7;
		navItems[6]=navText8;
		navItems[7]=navText9;
		navItems[8]=navText10;
		navItems[9]=navText11;
		navItems[10]=navText12;
		navItems[11]=navText13;
		navItems[12]=navText14;
		navItems[13]=navText15;
		navItems[14]=navText16;
		navItems[15]=navText17;
		navItems[16]=navText18;
		navItems[17]=navText19;
		navItems[18]=navText20;
		navItems[19]=navText21;
		navItems[20]=navText22;
		navItems[21]=navText23;
		navItems[22]=navText24;
		navItems[23]=navText25;
		navItems[24]=navText26;
		navItems[25]=navText27;
		navItems[26]=navText28;
		navItems[27]=navText29;
		navItems[28]=navText30;
		navItems[29]=navText31;
		navItems[30]=navText32;
		navItems[31]=navText33;
		navItems[32]=navText34;
		navItems[33]=navText35;
		navItems[34]=navText36;
		navItems[35]=navText37;
		navItems[36]=navText38;
		navItems[37]=navText39;
		navItems[38]=navText40;
		navItems[39]=navText41;
		navItems[40]=navText42;
		navItems[41]=navText43;
		navItems[42]=navText44;
		navItems[43]=navText45;
		navItems[44]=navText46;
		navItems[45]=navText47;
		navItems[46]=navText48;
		navItems[47]=navText49;
		
		// Flags are read in this fixed sequence, and each true flag consumes the next slot, so
		// moving a block changes every later entry's position on screen.
		if (AppContext.getInstance().moduleConfig.isModule_contact_us()) {
			addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class,R.drawable.more_icon_aa);
		}
		if (AppContext.getInstance().moduleConfig.isModule_agent_join()) {
			addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class,R.drawable.more_icon_p);
		}
		if (AppContext.getInstance().moduleConfig.isModule_help()) {
			addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class,R.drawable.more_icon_o);
		}
		// Class.forName is evaluated as an argument before addNavItem runs. If the class cannot be
		// loaded, the exception skips the call entirely: navCount is not advanced, no slot is
		// consumed, and only the stack trace is printed.
		if (AppContext.getInstance().moduleConfig.isModule_shop()) {
			try {
				addNavItem(
						getString(R.string.nav_indexA),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.shop.IndexShopFragment"),R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppContext.getInstance().moduleConfig.isModule_enterprise()) {
			try {
				addNavItem(
						getString(R.string.nav_indexB),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.enterprise.EnterpriseFragment"),R.drawable.more_icon_b);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppContext.getInstance().moduleConfig.isModule_deal()) {
			try {
				addNavItem(getString(R.string.nav_indexC),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.deal.DealFragment"),R.drawable.more_icon_c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppContext.getInstance().moduleConfig.isModule_user()) {
			try {
				addNavItem(getString(R.string.nav_indexD),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.user.IndexUserFragment"),R.drawable.more_icon_w);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppContext.getInstance().moduleConfig.isModule_news()) {
			try {
				addNavItem(getString(R.string.nav_indexF),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.news.IndexNewsFragment"),R.drawable.more_icon_f);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// shopC, shopD and shopB (further down) reuse the same icon as the shop entry, so those
		// entries differ on screen only by their label.
		if (AppContext.getInstance().moduleConfig.isModule_shopC()) {
			try {
				addNavItem(
						getString(R.string.nav_indexG),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.shopviewpagerstyle.IndexShopCFragment"),R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppContext.getInstance().moduleConfig.isModule_shopD()) {
			try {
				addNavItem(
						getString(R.string.nav_indexH),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.unnomalliststyle.IndexShopDFragment"),R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_enterprise_yellowpage()){
			try {
				addNavItem(getString(R.string.nav_indexI),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.enterprise.EnterpriseCompanyFragment"),R.drawable.more_icon_i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// This block and the isModule_deal_supply block below both load DealSupplyFragment, each
		// with its own label and icon, so two entries open the same fragment when both flags are
		// set.
		if(AppContext.getInstance().moduleConfig.isModule_product()){
			try {
				addNavItem(getString(R.string.nav_indexJ),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.deal.DealSupplyFragment"),R.drawable.more_icon_j);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_department()){
			try {
				addNavItem(getString(R.string.nav_indexQ),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.department.DepartmentFragment"),R.drawable.more_icon_q);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_imagecollection()){
			try {
				addNavItem(getString(R.string.nav_indexR),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.imagecollection.ImageCollectionFragment"),R.drawable.more_icon_r);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_imgtextcollection()){
			try {
				addNavItem(getString(R.string.nav_indexS),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.imgtextcollection.ImgTextCollectionFragment"),R.drawable.more_icon_s);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_deal_supply()){
			try {
				addNavItem(getString(R.string.nav_indexT),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.deal.DealSupplyFragment"),R.drawable.more_icon_t);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_deal_buy()){
			try {
				addNavItem(getString(R.string.nav_indexU),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.deal.DealBuyFragment"),R.drawable.more_icon_u);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_my_position()){//我的位置
			try {
				addNavItem(getString(R.string.nav_indexV),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.myposition.MyPositionFragment"),R.drawable.more_icon_v);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_join_us()){//加入我们
			try {
				addNavItem(getString(R.string.nav_indexW),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.joinus.JoinUsFragment"),R.drawable.more_icon_join_us);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_enterprise_culture()){//企业文化
			try {
				addNavItem(getString(R.string.nav_indexX),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.enterpriseculture.EnterpriseCultureFragment"),R.drawable.more_icon_x);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_offcial_website()){//官方网址
			try {
				addNavItem(getString(R.string.nav_indexY),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.officalwebsite.OfficalWebsiteFragment"),R.drawable.more_icon_y);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_onekey_dail()){//一键拨号
			try {
				addNavItem(getString(R.string.nav_indexZ),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.dail.DailFragment"),R.drawable.more_icon_z);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_weather()){//天气查询
			try {
				addNavItem(getString(R.string.nav_indexAB),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.weather.WeatherFragment"),R.drawable.more_icon_ab);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppContext.getInstance().moduleConfig.isModule_shopB()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAC),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.shopmodulecstyle.IndexShopBFragment"),R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_video()){//视频
			try {
				addNavItem(getString(R.string.nav_indexAD),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.video.VideoFragment"),R.drawable.more_icon_ad);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_cart()){//购物车
			try {
				addNavItem(getString(R.string.nav_indexAE),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.cart.CartFragment2"),R.drawable.more_icon_ae);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_vote()){//投票
			try {
				addNavItem(getString(R.string.nav_indexAG),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.vote.VoteFragment"),R.drawable.more_icon_ag);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_bbs()){//bbs
			try {
				addNavItem(getString(R.string.nav_indexAH),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.BBSHomeFragment"),R.drawable.more_icon_ah);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_category()){//分类
			try {
				addNavItem(getString(R.string.nav_indexAI),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.classify.ModuleClassifyFragment"),R.drawable.more_icon_ai);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_aptitudes()){//资质证书
			try {
				addNavItem(getString(R.string.nav_indexAJ),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.AptitudesFragment"),R.drawable.more_icon_aj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Home variants A to N each add their own entry in alphabetical order; with all fourteen
		// flags on they take fourteen slots.
		if(AppContext.getInstance().moduleConfig.isModule_homeA()){//首页A
			try {
				addNavItem(getString(R.string.nav_indexBA),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeAFragment"),R.drawable.more_icon_ba);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_homeB()){//首页B
			try {
				addNavItem(getString(R.string.nav_indexBB),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeBFragment"),R.drawable.more_icon_bb);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeC()){//首页C
			try {
				addNavItem(getString(R.string.nav_indexBC),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeCFragment"),R.drawable.more_icon_bc);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeD()){//首页D
			try {
				addNavItem(getString(R.string.nav_indexBD),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeDFragment"),R.drawable.more_icon_bd);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeE()){//首页E
			try {
				addNavItem(getString(R.string.nav_indexBE),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeEFragment"),R.drawable.more_icon_be);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeF()){//首页F
			try {
				addNavItem(getString(R.string.nav_indexBF),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeFFragment"),R.drawable.more_icon_bf);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeG()){//首页G
			try {
				addNavItem(getString(R.string.nav_indexBG),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeGFragment"),R.drawable.more_icon_bg);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeH()){//首页H
			try {
				addNavItem(getString(R.string.nav_indexBH),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeHFragment"),R.drawable.more_icon_bh);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeI()){//首页I
			try {
				addNavItem(getString(R.string.nav_indexBI),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeIFragment"),R.drawable.more_icon_bi);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeJ()){//首页J
			try {
				addNavItem(getString(R.string.nav_indexBJ),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeJFragment"),R.drawable.more_icon_bj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeK()){//首页K
			try {
				addNavItem(getString(R.string.nav_indexBK),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeKFragment"),R.drawable.more_icon_bk);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeL()){//首页L
			try {
				addNavItem(getString(R.string.nav_indexBL),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeLFragment"),R.drawable.more_icon_bl);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeM()){//首页M
				try {
					addNavItem(getString(R.string.nav_indexBM),
							Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeMFragment"),R.drawable.more_icon_bm);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		
		if(AppContext.getInstance().moduleConfig.isModule_homeN()){//首页N
				try {
					addNavItem(getString(R.string.nav_indexBN),
							Class.forName("com.zx.hengkaishangcheng2015062700001.library.home.HomeNFragment"),R.drawable.more_icon_bn);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		if(AppContext.getInstance().moduleConfig.isModule_group()){//团购
			try {
				addNavItem(getString(R.string.nav_indexAK),
						Class.forName("com.zx.hengkaishangcheng2015062700001.library.groupbuy.GroupBuyFragment"),R.drawable.more_icon_ak);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_chat()){//在线客服
			try {
				addNavItem(getString(R.string.nav_indexAL),
						Class.forName("com.zx.hengkaishangcheng2015062700001.chat.RongChatListFragment"),R.drawable.more_icon_al);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_album()){//相册
			try {
				addNavItem(getString(R.string.nav_indexAM),
						Class.forName("com.zx.hengkaishangcheng2015062700001.base.model.album.AlbumFragment"),R.drawable.more_icon_am);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Slots beyond navCount are left as the layout defines them, since only filled slots get
		// text, a listener, visibility and an icon.
		return v;
	}
	
	/** Fills the next free nav slot; activities open directly, fragments through HomeIntentActivity. */
	private void addNavItem(String strNav, final Class<?> targetClass,int resId) {
		// Pre-increment: navCount moves from -1 to 0 on the first call, and from k to k+1 on each
		// later call.
		navCount++;
		navItems[navCount].setText(strNav);
		// targetClass is final so each anonymous listener captures its own target, and every slot
		// opens what it was filled with.
		navItems[navCount].setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				// isAssignableFrom is true for Activity and any subclass, so activities start
				// directly. Anything else, such as the fragment classes passed in onCreateView, is
				// sent by fully qualified name in the className extra.
				if (Activity.class.isAssignableFrom(targetClass)) {
					Intent intent = new Intent(getActivity(),targetClass);
					startActivity(intent);
					// Both branches call afterStartActivity right after startActivity, so slot
					// launches behave the same whichever branch is taken.
					ActivityUtil.afterStartActivity(getActivity());
				} else {
					Intent intent = new Intent(getActivity(),HomeIntentActivity.class);
					intent.putExtra("className", targetClass.getName());
					startActivity(intent);
					ActivityUtil.afterStartActivity(getActivity());
				}
			}
		});
		// A slot becomes visible only here, once it has content; unreached slots keep the layout's
		// own visibility.
		navItems[navCount].setVisibility(View.VISIBLE);
		// The second argument places the icon above the text at the drawable's intrinsic size; the
		// other three positions are cleared.
		navItems[navCount].setCompoundDrawablesWithIntrinsicBounds(
				null, 
				getResources().getDrawable(resId), 
				null, 
				null);
		
	}
	

	/**
	 * Uses independent if checks rather than else-if, comparing by reference. The agent, FAQ and
	 * contact branches are reachable only while those views still carry this listener, that is,
	 * when addNavItem has not filled their slot.
	 */
	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == scanLayout) {
				Intent scanIntent = new Intent(getActivity(),
						CaptureActivity.class);
				// Request code 100 for the scanner and 0 for shake. onActivityResult ignores the
				// request code, so a RESULT_OK from either screen is forwarded to
				// MoreMessageShowActivity the same way.
				startActivityForResult(scanIntent, 100);
			}
			if (v == shakeLayout) {
				Intent shakeIntent = new Intent(getActivity(),
						MoreShakeActivity.class);
				startActivityForResult(shakeIntent, 0);
			}
			if (v == agentItem) {
				Intent agentIntent = new Intent(getActivity(),
						MoreAgentActivity.class);
				startActivity(agentIntent);
				// Only the agent branch calls afterStartActivity; the search, nearby, FAQ and
				// contact launches start their activity without it.
				ActivityUtil.afterStartActivity(getActivity());
			}
			if (v == searchLayout) {
				Intent searchIntent = new Intent(getActivity(),
						MoreSearchActivity.class);
				startActivity(searchIntent);
			}
			if (v == versionItem) {
				// A new checker per tap overwrites the previous reference, so a result from an
				// earlier check is read against the VersionInfo of the latest one.
				updater = new UpdateChecker(MoreFragment.this);
				updater.check();
			}
			if (v == nearbyLayout) {
				Intent nearbyIntent = new Intent(getActivity(),
						MoreNearbyActivity.class);
				startActivity(nearbyIntent);
			}
			if (v == faqItem) {
				Intent help = new Intent(getActivity(),
						ProgressWebViewActivity.class);
				// The FAQ page is a server page whose query ends with AppContext's subsiteCode,
				// handed to ProgressWebViewActivity under the url extra.
				help.putExtra("url", "http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
						+ AppContext.getInstance().subsiteCode);
				startActivity(help);
			}
			if (v == contactItem) {
				Intent contact = new Intent(getActivity(),
						MoreContactUsActivity.class);
				startActivity(contact);
			}
		}
	};

	
	@Override
	public void onActivityResult(int requestCode, int resultCode,Intent resultIntent) {
		LogUtil.log("");
		// Any result code other than RESULT_OK, including a cancel, does nothing. resultIntent
		// must be non-null here because getExtras is called on it, and all of its extras are
		// copied into the new Intent.
		if (resultCode == Activity.RESULT_OK) {
			Intent resultActivity = new Intent(getActivity(),
					MoreMessageShowActivity.class);
			// 把返回数据存入Intent
			resultActivity.putExtras(resultIntent.getExtras());
			startActivity(resultActivity);
		}
	}

	@Override
	protected String getTitle() {
		// The title is read from a string resource each time it is requested, so it follows the
		// current locale.
		return super.getResources().getString(R.string.nav_indexE);
	}

	@Override
	public void onUpdateResult(int result) {
		// The check result can arrive after the user has left the screen. isResumed gates it so no
		// dialog is shown for a paused or detached fragment, and the result is simply dropped.
		if (isResumed()) {
			switch (result) {
			// Only result 0 opens the update dialog, using the latest checker's VersionInfo; every
			// other code falls to default and is ignored.
			case 0:
				if (updater != null) {
					VersionInfo version = updater.getVersionInfo();
					UpdateHelper.show(getActivity(), getFragmentManager(),version, true);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void showToast(final String text, final int gravity) {
		// The gravity argument is not passed on. The toast is shown only while resumed, so
		// messages from a late update callback are discarded.
		if (isResumed()) {
			ToastUtil.show(getActivity(), text);
		}
	}

	@Override
	protected boolean setupBackButton(ImageButton back) {
		// AppUtil decides whether back navigation is enabled; the listener is attached only in
		// that case, and the same flag is returned to the base class.
		boolean hasBack = AppUtil.isBackEnabled();
		if (hasBack) {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Delegates to the host activity's back handling instead of popping this
					// fragment directly.
					getActivity().onBackPressed();
				}
			});
		}
		return hasBack;
	}

	@Override
	protected boolean setupShareButton(ImageButton shareButton) {
		// This method always returns true, so every instance gets a share button with this icon.
		shareButton.setImageResource(R.drawable.ic_more_share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shared text is the app name, a fixed label and AppContext's downloadUrl,
				// built when tapped; the app name is also passed as the share title.
				ShareUtil.share(getActivity(),getActivity().getResources().getString(R.string.app_name), getActivity().getResources().getString(R.string.app_name)+ "下载地址："+ AppContext.getInstance().downloadUrl);
			}
		});
		return true;
	}
	

}

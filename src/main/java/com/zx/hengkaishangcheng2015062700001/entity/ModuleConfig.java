/*
 * Answers, for each named module, whether the settings switch it on. Each getter maps to one key,
 * module_ plus the module name, and parses it again on every call from the Properties object given
 * at construction. AppContext.load builds a new instance on each load, so an instance kept from
 * before keeps answering from the old settings.
 */
package com.zx.hengkaishangcheng2015062700001.entity;

import java.util.Properties;

/** Which modules the app has: one switch per module, off unless the settings turn it on. */
public class ModuleConfig {

	/**
	 * Kept by reference, not copied; the switches are parsed on demand.
	 */
	private final Properties settings;

	public ModuleConfig(Properties settings) {
		this.settings = settings;
	}

	private boolean on(String module) {
		// Example: module_help=true or module_help=TRUE gives true; module_help=yes, an empty
		// value or a missing key gives false.
		return Boolean.parseBoolean(settings.getProperty("module_" + module));
	}

	public boolean isModule_contact_us() {
		return on("contact_us");
	}

	public boolean isModule_agent_join() {
		return on("agent_join");
	}

	public boolean isModule_help() {
		return on("help");
	}

	public boolean isModule_shop() {
		return on("shop");
	}

	public boolean isModule_enterprise() {
		return on("enterprise");
	}

	public boolean isModule_deal() {
		return on("deal");
	}

	public boolean isModule_user() {
		return on("user");
	}

	public boolean isModule_news() {
		return on("news");
	}

	/**
	 * shopB, shopC and shopD are separate keys, and Properties keys are case-sensitive, so the
	 * letter's case must match in the file.
	 */
	public boolean isModule_shopC() {
		return on("shopC");
	}

	public boolean isModule_shopD() {
		return on("shopD");
	}

	public boolean isModule_enterprise_yellowpage() {
		return on("enterprise_yellowpage");
	}

	public boolean isModule_product() {
		return on("product");
	}

	public boolean isModule_department() {
		return on("department");
	}

	public boolean isModule_imagecollection() {
		return on("imagecollection");
	}

	public boolean isModule_imgtextcollection() {
		return on("imgtextcollection");
	}

	public boolean isModule_deal_supply() {
		return on("deal_supply");
	}

	public boolean isModule_deal_buy() {
		return on("deal_buy");
	}

	public boolean isModule_my_position() {
		return on("my_position");
	}

	public boolean isModule_join_us() {
		return on("join_us");
	}

	public boolean isModule_enterprise_culture() {
		return on("enterprise_culture");
	}

	/**
	 * The key is spelled module_offcial_website, as in the getter name; a file using another
	 * spelling leaves the module off.
	 */
	public boolean isModule_offcial_website() {
		return on("offcial_website");
	}

	/**
	 * Likewise the key is spelled module_onekey_dail.
	 */
	public boolean isModule_onekey_dail() {
		return on("onekey_dail");
	}

	public boolean isModule_weather() {
		return on("weather");
	}

	public boolean isModule_shopB() {
		return on("shopB");
	}

	public boolean isModule_video() {
		return on("video");
	}

	public boolean isModule_cart() {
		return on("cart");
	}

	public boolean isModule_vote() {
		return on("vote");
	}

	public boolean isModule_bbs() {
		return on("bbs");
	}

	public boolean isModule_category() {
		return on("category");
	}

	public boolean isModule_aptitudes() {
		return on("aptitudes");
	}

	/**
	 * The home modules A to N each have their own key, module_homeA through module_homeN; the
	 * tests switch on M and N.
	 */
	public boolean isModule_homeA() {
		return on("homeA");
	}

	public boolean isModule_homeB() {
		return on("homeB");
	}

	public boolean isModule_homeC() {
		return on("homeC");
	}

	public boolean isModule_homeD() {
		return on("homeD");
	}

	public boolean isModule_homeE() {
		return on("homeE");
	}

	public boolean isModule_homeF() {
		return on("homeF");
	}

	public boolean isModule_homeG() {
		return on("homeG");
	}

	public boolean isModule_homeH() {
		return on("homeH");
	}

	public boolean isModule_homeI() {
		return on("homeI");
	}

	public boolean isModule_homeJ() {
		return on("homeJ");
	}

	public boolean isModule_homeK() {
		return on("homeK");
	}

	public boolean isModule_homeL() {
		return on("homeL");
	}

	public boolean isModule_homeM() {
		return on("homeM");
	}

	public boolean isModule_homeN() {
		return on("homeN");
	}

	public boolean isModule_group() {
		return on("group");
	}

	public boolean isModule_chat() {
		return on("chat");
	}

	public boolean isModule_album() {
		return on("album");
	}
}

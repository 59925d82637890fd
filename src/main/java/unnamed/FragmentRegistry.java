/*
 * Maps an integer index to a class by looking up a fully qualified name in a fixed table and
 * loading it reflectively. The index is a position in fragmentClassNames, so the order of the
 * table is the contract: inserting or removing an entry shifts the class that every later index
 * resolves to. The three spare id arrays are declared empty and are not read by getFragmentClass.
 */
package unnamed;

public class FragmentRegistry {
    /**
     * Takes a zero-based index into fragmentClassNames; for example, index 1 loads
     * IndexShopFragment_1, and index 81, the last of 82 entries, loads HomeNFragment. The result
     * is a raw Class with no check that it is a fragment; index 32 names a zxing CaptureActivity,
     * and 33 and 35 name activities, so callers get whatever class the name denotes.
     */
    public static Class getFragmentClass (int index) {
      	// Stays null when the name cannot be loaded, so a null return means a missing class rather
      	// than a bad index.
      	Class fragmentClass = null;
      	try {
      		// Only ClassNotFoundException is caught, so an index below 0 or above 81 throws
      		// ArrayIndexOutOfBoundsException out of this method. Class.forName also initializes
      		// the class, so an error in its static initializer propagates as well.
      		fragmentClass = Class.forName (fragmentClassNames[index]);
      	} catch(ClassNotFoundException e) {
      		// The failure is only printed, and execution falls through to return null.
      		e.printStackTrace();
      	}
      	
      	return fragmentClass;
    }


    /**
     * Declared empty, public and non-final, so other code can reassign them; nothing in this class
     * reads them.
     */
    public static int[] spareIdsA = {
	};
	
	public static int[] spareIdsB = {
	};
	
	public static int[] spareIdsC = {
	};

    /**
     * Indices 29 and 39 hold the same DealSupplyFragment name, so both resolve to one class, and
     * names outside this app's package, such as the zxing entry at 32, are loaded the same way.
     * Blank lines only group entries visually and do not change indices. The layout is: 0-5 shop
     * variants, 10-15 news, 16-21 and 22-27 further shop styles, 44-49 website variants, 53-58
     * another shop style, and 68-81 home variants.
     */
    public static String[] fragmentClassNames = {
        "com.zx.hengkaishangcheng2015062700001.library.shop.IndexShopFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.shop.IndexShopFragment_1",
    	"com.zx.hengkaishangcheng2015062700001.library.shop.IndexShopFragment_2",
    	"com.zx.hengkaishangcheng2015062700001.library.shop.IndexShopFragment_3",
    	"com.zx.hengkaishangcheng2015062700001.library.shop.IndexShopFragment_4",
    	"com.zx.hengkaishangcheng2015062700001.library.shop.IndexShopFragment_5",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.enterprise.EnterpriseFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.deal.DealFragment",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.user.IndexUserFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.more.MoreFragment",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.news.IndexNewsFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.news.IndexNewsFragment_1",
    	"com.zx.hengkaishangcheng2015062700001.library.news.IndexNewsFragment_2",
    	"com.zx.hengkaishangcheng2015062700001.library.news.IndexNewsFragment_3",
    	"com.zx.hengkaishangcheng2015062700001.library.news.IndexNewsFragment_4",
    	"com.zx.hengkaishangcheng2015062700001.library.news.IndexNewsFragment_5",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.shopviewpagerstyle.IndexShopCFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.shopviewpagerstyle.IndexShopCFragment_1",
    	"com.zx.hengkaishangcheng2015062700001.library.shopviewpagerstyle.IndexShopCFragment_2",
    	"com.zx.hengkaishangcheng2015062700001.library.shopviewpagerstyle.IndexShopCFragment_3",
    	"com.zx.hengkaishangcheng2015062700001.library.shopviewpagerstyle.IndexShopCFragment_4",
    	"com.zx.hengkaishangcheng2015062700001.library.shopviewpagerstyle.IndexShopCFragment_5",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.unnomalliststyle.IndexShopDFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.unnomalliststyle.IndexShopDFragment_1",
    	"com.zx.hengkaishangcheng2015062700001.library.unnomalliststyle.IndexShopDFragment_2",
    	"com.zx.hengkaishangcheng2015062700001.library.unnomalliststyle.IndexShopDFragment_3",
    	"com.zx.hengkaishangcheng2015062700001.library.unnomalliststyle.IndexShopDFragment_4",
    	"com.zx.hengkaishangcheng2015062700001.library.unnomalliststyle.IndexShopDFragment_5",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.enterprise.EnterpriseCompanyFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.deal.DealSupplyFragment",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.more.MoreShakeFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.more.MoreSearchFragment",
    	
    	"com.google.zxing.CaptureActivity",
    	"com.zx.hengkaishangcheng2015062700001.library.more.MoreNearbyActivity",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.more.MoreHelpFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.more.MoreAgentActivity",
    	"com.zx.hengkaishangcheng2015062700001.base.model.department.DepartmentFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.imagecollection.ImageCollectionFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.imgtextcollection.ImgTextCollectionFragment",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.deal.DealSupplyFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.deal.DealBuyFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.myposition.MyPositionFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.joinus.JoinUsFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.enterpriseculture.EnterpriseCultureFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.officalwebsite.OfficalWebsiteFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.officalwebsite.OfficalWebsiteFragment_1",
    	"com.zx.hengkaishangcheng2015062700001.base.model.officalwebsite.OfficalWebsiteFragment_2",
    	"com.zx.hengkaishangcheng2015062700001.base.model.officalwebsite.OfficalWebsiteFragment_3",
    	"com.zx.hengkaishangcheng2015062700001.base.model.officalwebsite.OfficalWebsiteFragment_4",
    	"com.zx.hengkaishangcheng2015062700001.base.model.officalwebsite.OfficalWebsiteFragment_5",
    	"com.zx.hengkaishangcheng2015062700001.base.model.dail.DailFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.more.MoreContactUsFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.weather.WeatherFragment",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.shopmodulecstyle.IndexShopBFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.shopmodulecstyle.IndexShopBFragment_1",
    	"com.zx.hengkaishangcheng2015062700001.library.shopmodulecstyle.IndexShopBFragment_2",
    	"com.zx.hengkaishangcheng2015062700001.library.shopmodulecstyle.IndexShopBFragment_3",
    	"com.zx.hengkaishangcheng2015062700001.library.shopmodulecstyle.IndexShopBFragment_4",
    	"com.zx.hengkaishangcheng2015062700001.library.shopmodulecstyle.IndexShopBFragment_5",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.video.VideoFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.cart.CartFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.vote.VoteFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.BBSHomeFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.classify.ModuleClassifyFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.AptitudesFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.groupbuy.GroupBuyFragment",
    	"com.zx.hengkaishangcheng2015062700001.chat.RongChatListFragment",
    	"com.zx.hengkaishangcheng2015062700001.base.model.album.AlbumFragment",
    	
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeAFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeBFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeCFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeDFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeEFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeFFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeGFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeHFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeIFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeJFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeKFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeLFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeMFragment",
    	"com.zx.hengkaishangcheng2015062700001.library.home.HomeNFragment",
    };
}

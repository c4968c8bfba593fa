/*
 * Declares the app's HTTP API as a Retrofit service interface: each abstract method pairs an HTTP
 * verb and a relative path with the parameters to send, and Retrofit builds the working
 * implementation from these annotations. Arguments go into the URL through @Path and @Query, into
 * a form body through @Field, or into a raw body through @Body, and each reply is parsed into the
 * method's declared model type. Each method returns an RxJava 1 Observable, so nothing is sent
 * until a caller subscribes, and each new subscription sends the request again. Paths fall under
 * the v3/, api/ and api/v2/ prefixes. Many endpoints are reached by more than one method, with
 * different parameters or reply models, so the method chosen decides both what is sent and which
 * fields of the reply can be read.
 */
package com.quanoto.xj.quanoto.comm;

import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.network.entity.BaseMetaDataEntity;
import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.data.AboutBrandModel;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.data.AboutShopModel;
import com.quanoto.xj.quanoto.data.AccountBookListModel;
import com.quanoto.xj.quanoto.data.AccountBookModel;
import com.quanoto.xj.quanoto.data.ActivityimglistModel;
import com.quanoto.xj.quanoto.data.AdBootModel;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.AdiconModel;
import com.quanoto.xj.quanoto.data.AlipayModel;
import com.quanoto.xj.quanoto.data.AllcityModel;
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.data.AskQuestionsModel;
import com.quanoto.xj.quanoto.data.AuthinforModel;
import com.quanoto.xj.quanoto.data.BIllingrecordlistModel;
import com.quanoto.xj.quanoto.data.BackTypeModel;
import com.quanoto.xj.quanoto.data.BanklistModel;
import com.quanoto.xj.quanoto.data.BeautDecorMyWorkModel;
import com.quanoto.xj.quanoto.data.BeautDecorVoteModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorDetailModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorListModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorNewesModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorNewsDetailModel;
import com.quanoto.xj.quanoto.data.BiddingLsitModel;
import com.quanoto.xj.quanoto.data.BrandCouponClassifyModel;
import com.quanoto.xj.quanoto.data.BrandCouponModel;
import com.quanoto.xj.quanoto.data.BrandDetailModel;
import com.quanoto.xj.quanoto.data.BrandGoodsModel;
import com.quanoto.xj.quanoto.data.BrandModel;
import com.quanoto.xj.quanoto.data.BrandShopListModel;
import com.quanoto.xj.quanoto.data.BrandkilllistModel;
import com.quanoto.xj.quanoto.data.BrandlistModel;
import com.quanoto.xj.quanoto.data.BrokerIndexModel;
import com.quanoto.xj.quanoto.data.BrokerListModel;
import com.quanoto.xj.quanoto.data.BrokerMemberModel;
import com.quanoto.xj.quanoto.data.CategoryListModel;
import com.quanoto.xj.quanoto.data.CatelogModel;
import com.quanoto.xj.quanoto.data.CenterArticleModel;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.ChoosetopicchildModel;
import com.quanoto.xj.quanoto.data.CityModel;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel;
import com.quanoto.xj.quanoto.data.CollservicestationModel;
import com.quanoto.xj.quanoto.data.CommentListModel;
import com.quanoto.xj.quanoto.data.CommentListSuccessModel;
import com.quanoto.xj.quanoto.data.CommentSuccessModel;
import com.quanoto.xj.quanoto.data.CompanyActivesModel;
import com.quanoto.xj.quanoto.data.CompanyAdModel;
import com.quanoto.xj.quanoto.data.CompanyCenterModel;
import com.quanoto.xj.quanoto.data.CompanyDetailModel;
import com.quanoto.xj.quanoto.data.CompanyModel;
import com.quanoto.xj.quanoto.data.ComplaintDetailModel;
import com.quanoto.xj.quanoto.data.ComplaintRecordModel;
import com.quanoto.xj.quanoto.data.ConcernModel;
import com.quanoto.xj.quanoto.data.ContractModel;
import com.quanoto.xj.quanoto.data.ContractpayModel;
import com.quanoto.xj.quanoto.data.ContractpayacceptModel;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.data.CustomerteModel;
import com.quanoto.xj.quanoto.data.DatainforModel;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.EditcontractModel;
import com.quanoto.xj.quanoto.data.ExclusiveModel;
import com.quanoto.xj.quanoto.data.ExplaintextModel;
import com.quanoto.xj.quanoto.data.FindpasswordModel;
import com.quanoto.xj.quanoto.data.FocusDarenModel;
import com.quanoto.xj.quanoto.data.FocusServiceModel;
import com.quanoto.xj.quanoto.data.FocusTopicModel;
import com.quanoto.xj.quanoto.data.GetTenderTypeModel;
import com.quanoto.xj.quanoto.data.GoodsCollectModel;
import com.quanoto.xj.quanoto.data.GoodstypeModel;
import com.quanoto.xj.quanoto.data.GootsinitModel;
import com.quanoto.xj.quanoto.data.GootslisttypeModel;
import com.quanoto.xj.quanoto.data.GroupshowhorModel;
import com.quanoto.xj.quanoto.data.HistoryGoodsModel;
import com.quanoto.xj.quanoto.data.HomeAdModel;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.data.HouseCaseListModel;
import com.quanoto.xj.quanoto.data.HouseCaseModel;
import com.quanoto.xj.quanoto.data.HousetypeModel;
import com.quanoto.xj.quanoto.data.HousingStyleModel;
import com.quanoto.xj.quanoto.data.InvitememberlistModel;
import com.quanoto.xj.quanoto.data.KeeperModel;
import com.quanoto.xj.quanoto.data.KilltypelistModel;
import com.quanoto.xj.quanoto.data.LabelsModel;
import com.quanoto.xj.quanoto.data.LocalModel;
import com.quanoto.xj.quanoto.data.MemberModel;
import com.quanoto.xj.quanoto.data.MemberbankModel;
import com.quanoto.xj.quanoto.data.MessageAttentionModel;
import com.quanoto.xj.quanoto.data.MessageCollectModel;
import com.quanoto.xj.quanoto.data.MessageDetailModel;
import com.quanoto.xj.quanoto.data.MessageEvaluationModel;
import com.quanoto.xj.quanoto.data.MessageNoticeModel;
import com.quanoto.xj.quanoto.data.MessagePraiseModel;
import com.quanoto.xj.quanoto.data.MiddleimgModel;
import com.quanoto.xj.quanoto.data.MyCollectShopModel;
import com.quanoto.xj.quanoto.data.MyCommentInfoModel;
import com.quanoto.xj.quanoto.data.MyCouponListModel;
import com.quanoto.xj.quanoto.data.MyWalletBillModel;
import com.quanoto.xj.quanoto.data.MybidModel;
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.data.NewCompanyAdModel;
import com.quanoto.xj.quanoto.data.NodeDetailModel;
import com.quanoto.xj.quanoto.data.NodeEvaluationModel;
import com.quanoto.xj.quanoto.data.NodeManagerModel;
import com.quanoto.xj.quanoto.data.OffLineShopModel;
import com.quanoto.xj.quanoto.data.OnlinePaymentModel;
import com.quanoto.xj.quanoto.data.OperateModel;
import com.quanoto.xj.quanoto.data.OriginalModel;
import com.quanoto.xj.quanoto.data.OwnerAdviceModel;
import com.quanoto.xj.quanoto.data.OwnerHouseAdModel;
import com.quanoto.xj.quanoto.data.OwnerHouseCommentListModel;
import com.quanoto.xj.quanoto.data.OwnerHouseDetailsModel;
import com.quanoto.xj.quanoto.data.OwnerfixdetailModel;
import com.quanoto.xj.quanoto.data.OwnersHomeListModel;
import com.quanoto.xj.quanoto.data.OwzblistModel;
import com.quanoto.xj.quanoto.data.PackageDetailModel;
import com.quanoto.xj.quanoto.data.PackageListModel;
import com.quanoto.xj.quanoto.data.PackageProductsDetailsModel;
import com.quanoto.xj.quanoto.data.PayDetailsModel;
import com.quanoto.xj.quanoto.data.PersonalCommentModel;
import com.quanoto.xj.quanoto.data.PictureCommentSuccessModel;
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.data.PitInDecorationDetailModel;
import com.quanoto.xj.quanoto.data.PitInDecorationModel;
import com.quanoto.xj.quanoto.data.PostcityModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.ProfessionModel;
import com.quanoto.xj.quanoto.data.ProjectModel;
import com.quanoto.xj.quanoto.data.PubliczblistModel;
import com.quanoto.xj.quanoto.data.RecommendBrandModel;
import com.quanoto.xj.quanoto.data.RecorbModel;
import com.quanoto.xj.quanoto.data.RefuseModel;
import com.quanoto.xj.quanoto.data.RefusereasonModel;
import com.quanoto.xj.quanoto.data.RegisterModel;
import com.quanoto.xj.quanoto.data.ReportListModel;
import com.quanoto.xj.quanoto.data.SeckilljjModel;
import com.quanoto.xj.quanoto.data.SeckilljjlistModel;
import com.quanoto.xj.quanoto.data.SeedzbModel;
import com.quanoto.xj.quanoto.data.ServiceCityModel;
import com.quanoto.xj.quanoto.data.ServiceEntryModel;
import com.quanoto.xj.quanoto.data.ServiceProjectsModel;
import com.quanoto.xj.quanoto.data.ServicedesignjdModel;
import com.quanoto.xj.quanoto.data.ServicefixdetModel;
import com.quanoto.xj.quanoto.data.ServiceinitdataModel;
import com.quanoto.xj.quanoto.data.ServiceinitpinglunModel;
import com.quanoto.xj.quanoto.data.ServiceinserthisModel;
import com.quanoto.xj.quanoto.data.ServicenumModel;
import com.quanoto.xj.quanoto.data.ServiceprolistingModel;
import com.quanoto.xj.quanoto.data.ServicesinstationModel;
import com.quanoto.xj.quanoto.data.ServicestationinitModel;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.SharegiftModel;
import com.quanoto.xj.quanoto.data.ShopCouponModel;
import com.quanoto.xj.quanoto.data.ShopbannerModel;
import com.quanoto.xj.quanoto.data.ShplaceModel;
import com.quanoto.xj.quanoto.data.SkillGoodsListModel;
import com.quanoto.xj.quanoto.data.TemplateModel;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.data.TenderListModel;
import com.quanoto.xj.quanoto.data.TopicCategoryDetailModel;
import com.quanoto.xj.quanoto.data.TopicCategoryListModel;
import com.quanoto.xj.quanoto.data.TopicCategoryModel;
import com.quanoto.xj.quanoto.data.TopictypelistModel;
import com.quanoto.xj.quanoto.data.TradebalanceModel;
import com.quanoto.xj.quanoto.data.TradeinitModel;
import com.quanoto.xj.quanoto.data.TransmemberModel;
import com.quanoto.xj.quanoto.data.TrnderlistModel;
import com.quanoto.xj.quanoto.data.TypegoodsModel;
import com.quanoto.xj.quanoto.data.UnReadMessageModel;
import com.quanoto.xj.quanoto.data.UnderstandDecorationModel;
import com.quanoto.xj.quanoto.data.UnpaidReservModel;
import com.quanoto.xj.quanoto.data.UpdatainfoModel;
import com.quanoto.xj.quanoto.data.UseCouponModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.UsercardModel;
import com.quanoto.xj.quanoto.data.Userinfo;
import com.quanoto.xj.quanoto.data.UserzxinitModel;
import com.quanoto.xj.quanoto.data.VersionModel;
import com.quanoto.xj.quanoto.data.VideoZoneLabelModel;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.data.WalletBillDetailModel;
import com.quanoto.xj.quanoto.data.WithdrawMemberModel;
import com.quanoto.xj.quanoto.data.WorkCityModel;
import com.quanoto.xj.quanoto.data.WxresultModel;
import com.quanoto.xj.quanoto.data.YFKWalletModel;
import com.quanoto.xj.quanoto.data.ZxlistModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.destributiontool.DistributionDetailModel;
import com.quanoto.xj.quanoto.init.destributiontool.PostersListModel;
import com.quanoto.xj.quanoto.init.fragment.collect.business.CollectShopModel;
import com.quanoto.xj.quanoto.init.fragment.collect.goods.MyGoodsModel;
import com.quanoto.xj.quanoto.init.fragment.collect.service.MyCollectServiceModel;
import com.quanoto.xj.quanoto.init.fragment.collect.topic.CollectionTopModel;
import com.quanoto.xj.quanoto.init.fragment.homepage.HomePageHeadModel;
import com.quanoto.xj.quanoto.init.fragment.homepage.HomePageIconModel;
import com.quanoto.xj.quanoto.init.fragment.service.project.ServiceProjectModel;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicInfoModel;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicModel;
import com.quanoto.xj.quanoto.init.fragment.topic.video.VideoBean;
import com.quanoto.xj.quanoto.init.operationcenter.evaluation.EvaluationListModel;
import com.quanoto.xj.quanoto.init.operationcenter.realdemo.RealDetailModel;
import com.quanoto.xj.quanoto.init.operationcenter.realdemo.RealListModel;
import com.quanoto.xj.quanoto.init.promoteinfo.PromoteGroupModel;
import com.quanoto.xj.quanoto.init.promoteinfo.PromoteModel;
import com.quanoto.xj.quanoto.init.shop.OpenRecordDetailModel;
import com.quanoto.xj.quanoto.init.shop.OpenRecordListModel;
import com.quanoto.xj.quanoto.init.shop.OpenShopServiceModel;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;
import com.quanoto.xj.quanoto.init.shop.ShopCertificationModel;
import com.quanoto.xj.quanoto.init.shop.business.city.LocationModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessSelectCouponsModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.OrderCouponModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.RefundCouponModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.mycoupon.MyCouponModel;
import com.quanoto.xj.quanoto.init.shop.business.detail.AppointActivityModel;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessAllClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessRecommendModel;
import com.quanoto.xj.quanoto.init.shop.business.list.BusinessModel;
import com.quanoto.xj.quanoto.init.shop.business.list.MallDetailModel;
import com.quanoto.xj.quanoto.init.shop.business.list.MallShopListModel;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.init.shop.business.shopgroup.ShopGroupModel;
import com.quanoto.xj.quanoto.init.shop.order.MyOrderModel;
import com.quanoto.xj.quanoto.init.shop.order.detail.CheckRefundModel;
import com.quanoto.xj.quanoto.init.shop.order.detail.OrderDetailModel;
import com.quanoto.xj.quanoto.init.shop.setting.BankModel;
import com.quanoto.xj.quanoto.init.shop.setting.BondMoneyExtractModel;
import com.quanoto.xj.quanoto.init.shop.setting.ShopBillModel;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManagerModel;
import com.quanoto.xj.quanoto.init.shop.setting.TransferRecordModel;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.BalanceDetailModel;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptRecordModel;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptRecordsModel;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.TransferDetailModel;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.ReservationModel;
import com.quanoto.xj.quanoto.init.shop.setting.withdraw.ShopManageWithdrawModel;
import com.quanoto.xj.quanoto.init.shopmall.MallShopModel;
import com.quanoto.xj.quanoto.init.shopmall.address.AddAddressModel;
import com.quanoto.xj.quanoto.init.shopmall.address.AddressListModel;
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandShopModel;
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandZoneModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.GoodsDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SetRemindModel;
import com.quanoto.xj.quanoto.init.shopmall.order.CreateOrderModel;
import com.quanoto.xj.quanoto.init.shopmall.order.NewOrderModel;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopListDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderListModel;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderNumberModel;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopPaySuccessModel;
import com.quanoto.xj.quanoto.init.shopmall.search.KeyWorksModel;
import com.quanoto.xj.quanoto.init.shopmall.search.SearchListModel;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.AddCartModel;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.CartListModel;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.EditCartModel;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.init.usermanager.models.PaySuccessModel;
import com.quanoto.xj.quanoto.init.usermanager.models.RealNameDetailModel;
import com.quanoto.xj.quanoto.init.usermanager.models.ReserveMoneyModel;
import com.quanoto.xj.quanoto.init.usermanager.models.ServiceNoticeModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit turns every abstract method here into a request, so each method needs exactly one
 * HTTP-verb annotation. Overloads with one name but different parameter lists are handled as
 * separate requests. The nested class at the end is the only non-endpoint member.
 */
public interface RequestInterface {

    /**
     * Because page is a primitive int it is always sent, so page 1 yields v3/info/concern?page=1,
     * and a caller cannot drop the parameter by passing null.
     */
    @GET("v3/info/concern")
    Observable<ConcernModel> concern_url(@Query("page") int page);

    /**
     * String query values that are null are left out of the URL, so page 2 with null topic_id and
     * order yields just v3/info/recommend?page=2. The Java parameter order maps to the query key
     * order_by.
     */
    @GET("v3/info/recommend")
    Observable<HomeInfoModel> home_info_recommend(@Query("page") int page, @Query("topic_id") String topic_id, @Query("order_by") String order);

    /**
     * Takes the same arguments and reply type as home_info_recommend but hits v3/info/seed.
     * Because the reply is HomeInfoModel, code that renders one of the HomeInfoModel feeds can
     * render this one too.
     */
    @GET("v3/info/seed")
    Observable<HomeInfoModel> home_info(@Query("page") int page, @Query("topic_id") String topic_id, @Query("order_by") String order);

    /**
     * Only the page number is sent, so the server chooses any filtering or ordering of this
     * article feed.
     */
    @GET("v3/info/article")
    Observable<HomeInfoModel> home_article(@Query("page") int page);

    /**
     * Takes no arguments, so every subscription sends the same request. A caller that wants the
     * profile more than once has to keep the emitted Userinfo itself.
     */
    @GET("v3/my/profile")
    Observable<Userinfo> my_self();

    /**
     * type is a String, so passing null sends only the page. For example, page 1 with a null type
     * gives v3/my/info?page=1.
     */
    @GET("v3/my/info")
    Observable<HomeInfoModel> dynamic_url(@Query("page") int page, @Query("type") String type);

    /**
     * Reads the bare v3/my path into UserModel, which is a different path and a different model
     * from my_self's v3/my/profile.
     */
    @GET("v3/my")
    Observable<UserModel> my_url();

    /**
     * A null id makes Retrofit throw IllegalArgumentException while building the request, because
     * path values may not be null. The same v3/info/{id} template is also read by
     * video_zone_info_url, with an int id and a page, into VideoBean.
     */
    @GET("v3/info/{id}")
    Observable<PictureInformModel> picture_info_url(@Path("id") String id);

    /**
     * Sends no parameters and parses the reply into BeautDecorMyWorkModel.
     */
    @GET("v3/my/work")
    Observable<BeautDecorMyWorkModel> getMyWork();

    /**
     * Only the page is sent. Details of one case come from house_case, using an id from this list.
     */
    @GET("v3/info/house")
    Observable<HouseCaseListModel> house_case_list(@Query("page") int page);

    /**
     * The int id is turned into text inside the path, so id 42 gives v3/info/42/house.
     */
    @GET("v3/info/{id}/house")
    Observable<HouseCaseModel> house_case(@Path("id") int id);

    /**
     * The fixed category=topic stays in the relative URL, and Retrofit appends page after it, so
     * page 3 gives v3/collect?category=topic&page=3.
     */
    @GET("v3/collect?category=topic")
    Observable<FocusTopicModel> focus_topic_list(@Query("page") int page);

    /**
     * Unlike focus_topic_list, page is a String here, so null leaves the URL as
     * v3/collect?category=member with no page at all.
     */
    @GET("v3/collect?category=member")
    Observable<FocusServiceModel> focus_service_list(@Query("page") String page);

    /**
     * The coordinates are sent exactly as the caller formatted them, and either one is left out
     * when it is null.
     */
    @GET("v3/local")
    Observable<LocalModel> local_url(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Same page-only shape as the other list calls, with the reply parsed into KeeperModel.
     */
    @GET("v3/bidproj/housekeeper")
    Observable<KeeperModel> house_keeper_url(@Query("page") int page);

    /**
     * Lives under the api/ prefix, not v3/, and returns BrokerListModel.
     */
    @GET("api/broker")
    Observable<BrokerListModel> broker_url(@Query("page") int page);

    /**
     * Takes no parameters. The ids it lists are meant for label_detail_url.
     */
    @GET("v3/label")
    Observable<LabelsModel> label_url();

    /**
     * The label id goes into the path and the page into the query. The reply uses ConcernModel,
     * the same model as concern_url, so both can share display code.
     */
    @GET("v3/info/label/{id}")
    Observable<ConcernModel> label_detail_url(@Path("id") int id, @Query("page") int page);

    /**
     * Uses the api/ topic path with topic_type_id, which is separate from the v3/topic listing
     * with its different parameters and model.
     */
    @GET("api/topic")
    Observable<ChoosetopicchildModel> topic_in(@Query("topic_type_id") String topic_type_id);

    /**
     * Sends no parameters and returns the categories parsed into TopicCategoryModel.
     */
    @GET("v3/topiccategory")
    Observable<TopicCategoryModel> topic_category();

    /**
     * Only page is always sent. For example, ("1", null, null, 1) gives
     * v3/topic?is_recommend=1&page=1, and the keywords and category filters are dropped.
     */
    @GET("v3/topic")
    Observable<TopicCategoryListModel> topic_list(@Query("is_recommend") String is_recommend, @Query("topic_category_id") String topic_category_id, @Query("keywords") String keywords, @Query("page") int page);

    /**
     * The int id is placed into the path, and the single topic is parsed into
     * TopicCategoryDetailModel.
     */
    @GET("v3/topic/{id}")
    Observable<TopicCategoryDetailModel> topic_detail(@Path("id") int id);

    /**
     * Both ints are always sent and are appended after the fixed category=info. info_collect_topic
     * reads the api/ version of this URL into a different model.
     */
    @GET("v3/collect?category=info")
    Observable<HomeInfoModel> info_collected_topic(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * Deletes under the api/ prefix. delete_info_url below takes the same int id but targets
     * v3/info/{id}, so the two do not address the same resource path.
     */
    @DELETE("api/info/{id}")
    Observable<PhonecodeModel> info_topic_delete(@Path("id") int id);

    /**
     * Shares its name with the info_topic that POSTs a RequestBody. Java chooses between them by
     * argument type, and the choice also changes the verb and the reply model.
     */
    @GET("api/info/{id}")
    Observable<VideoinitModel> info_topic(@Path("id") String id);

    /**
     * The reply is parsed into PhonecodeModel, the generic reply model used by many other write
     * calls here.
     */
    @DELETE("v3/info/{id}")
    Observable<PhonecodeModel> delete_info_url(@Path("id") int id);

    /**
     * POSTs a raw body to v3/comment. Several methods post to this same URL and differ only in the
     * model the reply is parsed into, so choose the one whose model exposes the fields the caller
     * reads.
     */
    @POST("v3/comment")
    Observable<ChangebindphoneModel> post_comment_url(@Body RequestBody data);

    /**
     * Same request as post_comment_url, but the reply is read as CommentSuccessModel. The body's
     * content type comes from however the caller built the RequestBody.
     */
    @POST("v3/comment")
    Observable<CommentSuccessModel> confirm_comment_url(@Body RequestBody data);

    /**
     * The info id and page are both ints, so both are always sent.
     */
    @GET("v3/comment")
    Observable<CommentListModel> get_comment_url(@Query("info_id") int info_id, @Query("page") int page);

    /**
     * Reads one member's record. The related comment and info lists use the same id under
     * v3/member/{id}/…
     */
    @GET("v3/member/{id}")
    Observable<MemberModel> member_url(@Path("id") int id);

    // 改变邮箱
    @FormUrlEncoded
    @PUT("api/member/mailbox")
    Observable<ChangebindphoneModel> change_emial(@Field("mail") String mail);

    /**
     * The member id goes into the path and the page into the query, as in the other v3/member/{id}
     * lists.
     */
    @GET("v3/member/{id}/comment")
    Observable<PersonalCommentModel> member_comment_url(@Path("id") int id, @Query("page") int page);

    /**
     * Sends no parameters and parses the reply into SharegiftModel.
     */
    @GET("api/member/shareqrcode")
    Observable<SharegiftModel> shareqrcode();

    /**
     * Sends the praise as a raw body. do_likes posts to the same URL but puts category and
     * relate_id in the query string instead.
     */
    @POST("v3/praise")
    Observable<PraiseModel> praise_info(@Body RequestBody data);

    // 未读文案
    @GET("v3/index")
    Observable<UnReadMessageModel> un_read_message();

    /**
     * Creates an info item from a caller-built body, and the reply is read as PhonecodeModel.
     */
    @POST("v3/info")
    Observable<PhonecodeModel> send_info(@Body RequestBody data);

    // 添加通用收藏接口
    @POST("v3/collect")
    Observable<AddCollectModel> add_collect(@Body RequestBody data);

    /**
     * The id is a String here, and a null value fails when the request is built, because path
     * parameters may not be null.
     */
    @DELETE("v3/collect/{id}")
    Observable<PhonecodeModel> delete_collect(@Path("id") String id);

    // 取消点赞
    @DELETE("v3/praise/{id}")
    Observable<PhonecodeModel> delete_praise_info(@Path("id") String id);

    // 删除评论
    @DELETE("v3/comment/{id}")
    Observable<PhonecodeModel> delete_my_comment( @Path("id") int id);

    // 记录浏览
    @POST("api/app/visitshare")
    Observable<PhonecodeModel> app_visit_share(@Query("share_id") String share_id, @Query("dynamic_id") String dynamic_id);

    @POST("api/app/visittime")
    Observable<PhonecodeModel> app_visit_time(@Query("start_at") String start_at, @Query("end_at") String end_at, @Query("end_page") String end_page);

    // 获取分享内容
    @GET("api/share/{id}")
    Observable<ShareModel> share_url(@Path("id") String id, @Query("dynamic_id") String dynamic_id);

    /**
     * Posts to v3/contractcomplaint. getComplaintRecordList and getComplaintDetail read from the
     * same resource.
     */
    @POST("v3/contractcomplaint")
    Observable<PhonecodeModel> send_complaint(@Body RequestBody data);

    /**
     * All six filters are Strings, so passing null for district, street or username drops that
     * filter while the rest stay in the query.
     */
    @GET("api/bidproj/invitemember")
    Observable<InvitememberlistModel> get_invitemember(@Query("page") String page, @Query("type") String type, @Query("district") String district, @Query("street") String street,
                                                       @Query("username") String username, @Query("bid_id") String bid_id);

    /**
     * Both ids travel as query parameters on a POST that has an empty body.
     */
    @POST("api/bidproj/invitate")
    Observable<ChangebindphoneModel> invitemember_it(@Query("uid") String uid, @Query("bid_id") String bid_id);

    /**
     * Puts all six values, including the content text, into the query string of a POST. info_topic
     * posts to the same path but sends a body instead.
     */
    @POST("api/info")
    Observable<ChangebindphoneModel> info_(@Query("type_id") String type_id, @Query("topic_id") String topic_id,
                                           @Query("video") String video, @Query("content") String content,
                                           @Query("is_original") String is_original, @Query("publish_type") String publish_type);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("v3/login")
    Observable<UserModel> login_by_password(@Field("mobile") String mobile, @Field("password") String password);

    // 手机登录
    @POST("v3/login/sms")
    Observable<UserModel> login_by_phone(@Query("mobile") String mobile, @Query("code") String code);

    // 微信登录
    @POST("v3/login/appwx")
    Observable<UserModel> appwx(@Body RequestBody data);

    // 修改个人信息
    @FormUrlEncoded
    @PUT("api/member/myself")
    Observable<UpdatainfoModel> updata_info(@Field("username") String username, @Field("phone") String phone,
                                            @Field("idcard") String idcard, @Field("residestatus") String residestatus,
                                            @Field("sex") String sex, @Field("email") String email,
                                            @Field("province") String province, @Field("city") String city,
                                            @Field("district") String district, @Field("address") String address);

    /**
     * 获取验证码
     * mobile  1 手机号码
     */
    @POST("api/sms/findmobile")
    Observable<PhonecodeModel> get_code(@Query("mobile") String mobile, @Query("sign") String sign);

    // 修改手机
    @FormUrlEncoded
    @PUT("api/member/changemobile")
    Observable<ChangebindphoneModel> change_phone(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("v3/login/relatemobile")
    Observable<UserModel> bind_phone(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("token") String token);

    // 修改密码
    @FormUrlEncoded
    @PUT("api/member/changepassword")
    Observable<ChangebindphoneModel> updatapassword(@Field("code") String code, @Field("password") String password);

    /**
     * Form-encoded, so mobile, code and password go in the request body rather than the URL, and
     * any null field is skipped.
     */
    @FormUrlEncoded
    @POST("api/reset/findpwd")
    Observable<FindpasswordModel> forget_password(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password);

    /**
     * The reply is a generic page wrapper holding TopicModel items together with BasePageMeta.
     * recommend_ and service_dynamic use the same wrapper, so paging code can be shared.
     */
    @GET("api/my/info")
    Observable<BaseMetaDataEntity<TopicModel, BasePageMeta>> my_info(@Query("type") String type, @Query("page") int page, @Query("per_page") int per_page);

    //获取验证码
    @POST("api/sms/findpwd")
    Observable<ChangebindphoneModel> updatapassword_getcode(@Query("mobile") String mobile, @Query("sign") String sign);

    /**
     * The code is sent as a query parameter on a POST with an empty body.
     */
    @POST("api/member/bingwx")
    Observable<ChangebindphoneModel> bingwx_(@Query("code") String code);

    /**
     * The reply type is the nested ArticleBrowseEntity, which fixes the data type of
     * BaseDataEntity to ArticlelistModel.DataBean.
     */
    @GET("api/article/{id}")
    Observable<ArticleBrowseEntity> browseArticle(@Path("id") String id);

    /**
     * Calls api/region with no query. region() sends the same path with region_id and parses the
     * reply as a list of LocationModel instead.
     */
    @GET("api/region")
    Observable<CityModel> get_city_data();

    /**
     * Form-encoded PUT where null fields are skipped, so a caller can send just the values it has.
     * This path also serves datainfor (GET) and back_out (DELETE).
     */
    @FormUrlEncoded
    @PUT("api/membertemp/myself")
    Observable<ChangebindphoneModel> myself_change(@Field("street") String street, @Field("address") String address,
                                                   @Field("introduce") String introduce, @Field("work_year") String work_year,
                                                   @Field("avatar") String avatar);

    /**
     * 城市
     */
    @GET("api/region/city")
    Observable<PostcityModel> all_city();

    /**
     * 反馈
     *
     */
    @POST("api/feedback")
    Observable<PhonecodeModel> feedback(@Body RequestBody data);

    /**
     * The brand id goes into the path, and the reply is read as HomeInfoModel, the same model as
     * the home feeds.
     */
    @GET("v3/brand/{id}/dynamic")
    Observable<HomeInfoModel> brand_dynamic_url(@Path("id") int id, @Query("page") int page);

    /**
     * 退出登录
     */

    @POST("api/member/logout")
    Observable<ResultEntity> logout();

    /**
     * Calls the same URL as mycollectoffline but sends no paging and parses the reply into
     * CollservicestationModel.
     */
    @GET("api/decorate/collectoffline")
    Observable<CollservicestationModel> coll_service_station_list();

    /**
     * Both ints are always sent. The typed page wrapper carries MyCollectServiceModel items with
     * page metadata.
     */
    @GET("api/decorate/collectoffline")
    Observable<BaseMetaDataEntity<MyCollectServiceModel, BasePageMeta>> mycollectoffline(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * 添加服务站
     */

    @POST("api/decorate/collectoffline")
    Observable<ChangebindphoneModel> coll_service_station_(@Query("offline_id") String offline_id);

    /**
     * Sends no parameters and parses the topic types into TopictypelistModel.
     */
    @GET("api/topic/type")
    Observable<TopictypelistModel> topic_type();

    /**
     * 首页获取所有轮播
     */
    @GET("api/ad/slide")
    Observable<ShopbannerModel> ad_slide();


    /**
     * 获取icon
     */
    @GET("api/ad/icon")
    Observable<AdiconModel> ad_icon();

    /**
     * Both values are Strings, so a null status or page is left out of the URL.
     */
    @GET("api/seckillgoods")
    Observable<SkillGoodsListModel> seckillgoods_url(@Query("status") String status, @Query("page") String page);

    /*
     * 单个限时商品获取
     *
     */
    @GET("api/seckill/{id}")
    Observable<SeckilljjlistModel> seckill_list(@Path("id") String id, @Query("seckill_type_id") String seckill_type_id);

    /**
     * 提醒
     */
    @POST("api/seckillgoods/remind")
    Observable<SetRemindModel> set_kill_goods(@Query("seckill_id") int seckill_id, @Query("goods_id") int goods_id);

    /**
     * 获取抢购首页时间段有商品
     */
    @GET("api/seckillgoods/typegoods")
    Observable<TypegoodsModel> typegoods();

    /**
     * 抢购首页时间段
     */
    @GET("api/seckillgoods/{id}")
    Observable<KilltypelistModel> seckillgoods_time_type(@Path("id") String id);

    /*
     * 限时头
     */
    @GET("api/seckill")
    Observable<SeckilljjModel> seckill_list();
    /*
     * 限时品牌
     */
    @GET("api/seckillbrandsgoods")
    Observable<BrandkilllistModel> seckillbrandsgoods();
    /*
     * 商城
     */
    @GET("api/mall")
    Observable<MallShopModel> mall_shop();

    /**
     * 品牌列表
     */
    @GET("api/brand")
    Observable<BrandlistModel> brand_list(@Query("category_id") String category_id);

    /**
     * Only the page is sent. brand_recommend reads the same v3/brand path with is_recommend and
     * per_page into another model.
     */
    @GET("v3/brand")
    Observable<BrandModel> brand_list_url(@Query("page") int page);

    /**
     * Sends no parameters and parses the reply into GroupshowhorModel.
     */
    @GET("api/group")
    Observable<GroupshowhorModel> group();

    /**
     * Query parameters appear in declaration order. String filters that are null are dropped,
     * while page and per_page are always sent. good_list sends the same request minus brand_id.
     */
    @GET("api/goods")
    Observable<SearchListModel> search_good_list(@Query("keywords") String keywords, @Query("column") String column,
                                                 @Query("order") String order, @Query("shop_id") String shop_id,
                                                 @Query("is_hot") String is_hot, @Query("brand_id") String brand_id,
                                                 @Query("decoration_type") String decoration_type, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * Identical to search_good_list except that there is no brand_id argument.
     */
    @GET("api/goods")
    Observable<SearchListModel> good_list(@Query("keywords") String keywords, @Query("column") String column,
                                          @Query("order") String order, @Query("shop_id") String shop_id,
                                          @Query("is_hot") String is_hot, @Query("decoration_type") String decoration_type, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * The single letter argument is sent as the letter query parameter.
     */
    @GET("api/search/keywords")
    Observable<KeyWorksModel> key_works(@Query("letter") String letter);

    /**
     * A POST with an empty body, where shop_id travels in the URL.
     */
    @POST("api/callrecord")
    Observable<PhonecodeModel> call_record(@Query("shop_id") String shop_id);

    /**
     * Sends no parameters, and the reply is read as CartListModel.
     */
    @GET("api/cart")
    Observable<CartListModel> cart_list();

    // 添加商品到购物车
    @POST("api/cart")
    Observable<AddCartModel> add_cart(@Body RequestBody data);

    /**
     * The reply is parsed into AddCartModel, the same model add_cart uses, so both can be handled
     * by the same code.
     */
    @DELETE("api/cart/{id}")
    Observable<AddCartModel> delete_cart(@Path("id") String id);

    /**
     * The int cart id goes in the path and the changes go in a caller-built body.
     */
    @PUT("api/cart/{id}")
    Observable<EditCartModel> edit_cart(@Path("id") int id, @Body RequestBody data);

    // 获取地址列表
    @GET("api/address")
    Observable<AddressListModel> address_list();

    /**
     * 添加地址
     * province 省
     * city  市
     * district 区
     * address  详细地址
     * consignee 收货人
     * mobile  电话
     */
    @POST("api/address")
    Observable<AddAddressModel> address_add(@Query("consignee") String consignee, @Query("mobile") String mobile,
                                            @Query("province") String province, @Query("city") String city,
                                            @Query("district") String district, @Query("is_default") String is_default,
                                            @Query("address") String address);

    /**
     * A PUT with an empty body, where every address field travels in the query string. A null
     * field is dropped rather than sent as blank.
     */
    @PUT("api/address/{id}")
    Observable<AddAddressModel> address_edit(@Path("id") String id, @Query("consignee") String consignee, @Query("mobile") String mobile,
                                             @Query("province") String province, @Query("city") String city,
                                             @Query("district") String district, @Query("is_default") String is_default,
                                             @Query("address") String address);

    /**
     * 删除地址
     */
    @DELETE("api/address/{id}")
    Observable<PhonecodeModel> address_delete(@Path("id") int id);

    // 新增下单
    @POST("api/cart/order")
    Observable<NewOrderModel> new_order(@Body RequestBody data);

    /**
     * Posts to api/order, while new_order posts to api/cart/order, and each reply has its own
     * model.
     */
    @POST("api/order")
    Observable<CreateOrderModel> create_order(@Body RequestBody data);

    /**
     * 查询支付结果
     */
    @GET("api/order/paycomplete")
    Observable<ShopPaySuccessModel> pay_complete(@Query("out_trade_no") String out_trade_no);

    /**
     * 店铺管理
     */
    @GET("api/my/shop")
    Observable<ShopManagerModel> my_shop();

    /**
     * 获取订单列表
     */
    @GET("api/shoporder")
    Observable<BaseMetaDataEntity<MyOrderModel, BasePageMeta>> order(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * Takes the same String parameters and returns the same model as shop_order_list, but reads
     * api/order/shops.
     */
    @GET("api/order/shops")
    Observable<ShopOrderListModel> order_shops_list(@Query("order_status") String order_status, @Query("page") String page);

    /**
     * order_status and page are both optional Strings, and null drops them from the URL.
     */
    @GET("api/order")
    Observable<ShopOrderListModel> shop_order_list(@Query("order_status") String order_status, @Query("page") String page);

    // 商家删除订单
    @DELETE("api/order/{id}")
    Observable<PhonecodeModel> shop_order_delete(@Path("id") int id);

    @PUT("api/shoporder/{id}/cancel")
    Observable<PhonecodeModel> shop_order_cancel(@Path("id") String id);

    /**
     * Reads api/shop/orderdetail/{id}. shop_order(String) reads api/shoporder/{id} into the same
     * BaseDataEntity<OrderDetailModel>.
     */
    @GET("api/shop/orderdetail/{id}")
    Observable<BaseDataEntity<OrderDetailModel>> orderdetail(@Path("id") String id);

    /**
     * The overload shop_order(RequestBody) POSTs v3/shoporder and returns a payment model, so the
     * argument type decides both the endpoint and the reply.
     */
    @GET("api/shoporder/{id}")
    Observable<BaseDataEntity<OrderDetailModel>> shop_order(@Path("id") String id);

    /**
     * 获取订单状态的数量
     */
    @GET("api/order/status")
    Observable<ShopOrderNumberModel> order_status_number();

    /**
     * The shop-side counterpart of order_status_number, with the same reply model and a different
     * path.
     */
    @GET("api/order/shops/status")
    Observable<ShopOrderNumberModel> order_shops_status_number();

    /**
     * Identical in path, verb and types to updata_formen_contract. Only the body the caller builds
     * tells the two apart.
     */
    @PUT("api/contract/{id}")
    Observable<ContractModel> updata_design_contract(@Path("id") String id, @Body RequestBody data);

    /**
     * Uses the api/v2 contract path, and the reply is read only as the generic ResultEntity.
     */
    @POST("api/v2/contract/{id}/completed")
    Observable<ResultEntity> contract_complete(@Path("id") String id, @Body RequestBody data);

    /**
     * Reads the comment that change_comment PUTs to the same api/v2/contract/{id}/comment path.
     */
    @GET("api/v2/contract/{id}/comment")
    Observable<NodeEvaluationModel> get_complete(@Path("id") String id);

    /**
     * Fetches every node. node_count fetches just one, by putting the count into a second path
     * segment.
     */
    @GET("api/v2/contract/{id}/node/all")
    Observable<NodeDetailModel> node_all(@Path("id") String id);

    // 获取某一个阶段
    @GET("api/v2/contract/{id}/node/{count}")
    Observable<NodeDetailModel> node_count(@Path("id") String id, @Path("count") String count);

    // 改变评论
    @PUT("api/v2/contract/{id}/comment")
    Observable<PhonecodeModel> change_comment(@Path("id") String id, @Body RequestBody data);

    // 图片评论
    @POST("v3/comment")
    Observable<PictureCommentSuccessModel> pic_confirm_comment_url(@Body RequestBody data);

    /**
     * Same request as updata_design_contract, with the same model and path.
     */
    @PUT("api/contract/{id}")
    Observable<ContractModel> updata_formen_contract(@Path("id") String id, @Body RequestBody data);

    /**
     * An overload of contract_manager: this version POSTs status and comment as query parameters
     * with an empty body, while the id-only version GETs the same path.
     */
    @POST("api/v2/contract/{id}/node")
    Observable<ChangebindphoneModel> contract_manager(@Path("id") String id, @Query("status") String status, @Query("comment") String comment);

    /**
     * contractpay_ownerdesigner GETs this same api/v2/contract/{id}/node path but parses the reply
     * into ServicedesignjdModel.
     */
    @GET("api/v2/contract/{id}/node")
    Observable<NodeManagerModel> contract_manager(@Path("id") String id);

    /**
     * All four filters are Strings, so null drops any of them.
     */
    @GET("api/bidproj")
    Observable<PubliczblistModel> pub_zb_list(@Query("type") String type, @Query("district") String district, @Query("street") String street, @Query("page") String page);

    /**
     * A POST with an empty body, where bid_id and msg are sent in the URL.
     */
    @POST("api/bidproj/updatebid")
    Observable<ChangebindphoneModel> updata_zijian(@Query("bid_id") String bid_id, @Query("msg") String msg);

    /**
     * Only bid_id is sent, as a query parameter, and the reply is read as ServicefixdetModel.
     */
    @GET("api/bidproj/serverfixdetail")
    Observable<ServicefixdetModel> serverfixdetail(@Query("bid_id") String bid_id);

    // 投标记录
    @GET("api/bidproj/bidrecord")
    Observable<RecorbModel> get_jb_code(@Query("bid_id") String bid_id, @Query("type") String type, @Query("username") String username,
                                        @Query("page") String page, @Query("sort") String sort, @Query("order") String order);

    /**
     * company_id fills the path, and the other eight Strings are query parameters that are dropped
     * when null.
     */
    @GET("api/member/{company_id}/getserver")
    Observable<ServiceinitdataModel> get_server(@Path("company_id") String company_id, @Query("district") String district,
                                                @Query("street") String street, @Query("username") String username,
                                                @Query("screen") String screen, @Query("page") String page, @Query("type") String type, @Query("longitude") String longitude,
                                                @Query("latitude") String latitude);

    // 选取竞标
    @POST("api/bidproj/selectbidder")
    Observable<ChangebindphoneModel> selectbidder(@Query("uid") String uid, @Query("bid_id") String bid_id);

    /**
     * A POST with an empty body, where the id and both need flags travel as query Strings.
     */
    @POST("api/bidproj/opendemand")
    Observable<ChangebindphoneModel> opendemand(@Query("id") String id, @Query("need_designer") String need_designer, @Query("need_foreman") String need_foreman);

    // 获取对账户
    @GET("api/memberbank")
    Observable<UsercardModel> get_user_card();

    // 添加对账户
    @POST("api/memberbank")
    Observable<ChangebindphoneModel> bind_cards(@Body RequestBody data);

    // 更改对账户
    @PUT("api/memberbank/{id}")
    Observable<ChangebindphoneModel> up_bind_cards(@Path("id") int id, @Body RequestBody data);

    /**
     * category and page are optional Strings in the query.
     */
    @GET("api/bill")
    Observable<MyWalletBillModel> my_wallet_bill(@Query("category") String category, @Query("page") String page);
    // 钱包
    @GET("api/my/wallet")
    Observable<MywalletModel> my_wallet();

    /**
     * Sends no parameters and parses the reply into ExplaintextModel.
     */
    @GET("api/decorate/member/explain")
    Observable<ExplaintextModel> member_explain();

    //查询是否认证已经
    @GET("api/decorate/member/authinfor")
    Observable<AuthinforModel> authinfor();

    /**
     * All five values, including the two image values, go into the query string of a POST with an
     * empty body.
     */
    @POST("api/decorate/member/nameauth")
    Observable<ChangebindphoneModel> member_nameauth(@Query("real_name") String real_name, @Query("sex") String sex,
                                                     @Query("idcard") String idcard, @Query("idc_img") String idc_img,
                                                     @Query("idc_b_img") String idc_b_img);

    //获取设计风格
    @GET("api/bidproj/designstyle")
    Observable<HousetypeModel> design_style();

    //获取装修模式
    @GET("api/bidproj/decorateway")
    Observable<HousetypeModel> design_way();

    //获取装修预算
    @GET("api/bidproj/budget")
    Observable<HousetypeModel> get_budget();

    // 获取招标的方式
    @GET("api/bidproj/publish")
    Observable<GetTenderTypeModel> get_bidproj_publish(@Query("longitude") String longitude, @Query("latitude") String latitude);

    // 招标
    @POST("api/v2/bidproj")
    Observable<SeedzbModel> seed_zb(@Body RequestBody data);

    //招标大厅找人
    @GET("api/decorate/member")
    Observable<TrnderlistModel> gettrnderlist(@Query("type") String type, @Query("district") String district,
                                              @Query("street") String street, @Query("username") String username, @Query("page") String page);

    // 全部城市
    @GET("api/region/occupy")
    Observable<AllcityModel> service_city();

    // 服务商城是否开通
    @GET("api/shop/service")
    Observable<OpenShopServiceModel> open_service();

    // 收藏的商品
    @GET("api/collect?category=goods")
    Observable<GoodsCollectModel> my_collected_goods(@Query("page") int page);
    // 历史浏览的商品
    @GET("v3/history/goods")
    Observable<HistoryGoodsModel> history_goods_url(@Query("page") int page);

    // 底部全部APP城市
    @GET("api/region/service")
    Observable<ServiceCityModel> service_city_url();

    // 首页
    @GET("api/index/exclusive")
    Observable<ExclusiveModel> exclusive_url();

    /**
     * Both the id and the page are Strings, so null omits them.
     */
    @GET("api/decorate/member/winbid")
    Observable<ServiceinserthisModel> ser_his_list(@Query("id") String id, @Query("page") String page);

    // 分享的文章列表
    @GET("api/share/article")
    Observable<ArticlelistModel> share_article(@Query("page") String page);

    /**
     * Fetches the detail for an id taken from share_article's list and parses it into
     * DistributionDetailModel.
     */
    @GET("api/share/article/{id}")
    Observable<DistributionDetailModel> share_article_id(@Path("id") String id);

    // 收藏的店铺
    @GET("api/collect?category=shop")
    Observable<MyCollectShopModel> my_collected_shop(@Query("page") int page);

    /**
     * Sends no parameters, and the reply is read as AdBootModel.
     */
    @GET("api/ad/boot")
    Observable<AdBootModel> ad_boot();

    // 注册
    @FormUrlEncoded
    @POST("v3/register")
    Observable<RegisterModel> register_user(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("type") String type);
    // 登录
    @POST("v3/login/mobile")
    Observable<UserModel> member_login(@Body RequestBody data);

    // 阿里云登录
    @POST("v3/login/aliyunmobile")
    Observable<UserModel> new_member_login(@Body RequestBody data);

    //拒绝邀请
    @GET("api/bidproj/rejectinvite")
    Observable<ChangebindphoneModel> rejectinvite(@Query("bid_id") String bid_id);

    //同意邀请
    @GET("api/bidproj/agreeinvite")
    Observable<ChangebindphoneModel> agreeinvite(@Query("bid_id") String bid_id);

    //取消招标
    @GET("api/bidproj/cancelbid")
    Observable<ChangebindphoneModel> cancelbid(@Query("bid_id") String bid_id);

    //报名招标
    @POST("api/bidproj/applybid")
    Observable<ChangebindphoneModel> applybid(@Query("bid_id") String bid_id, @Query("msg") String msg);
    //悬赏大厅
    @GET("api/v2/bidproj")
    Observable<TenderListModel> bidproj_list(@Query("type") String type, @Query("district") String district,
                                             @Query("street") String street, @Query("page") String page);

    //悬赏大厅详情
    @GET("api/v2/bidproj/{id}")
    Observable<TenderDetailModel> zb_detail_data(@Path("id") String id);

    //装饰公司
    @GET("api/company")
    Observable<CompanyModel> company_list(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("per_page") String per_page, @Query("page") String page);

    // 品牌页面商家列表
    @GET("api/mall/shop")
    Observable<BrandShopModel> brand_shop(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("keywords") String keywords, @Query("page") String page);

    // 装饰公司详情
    @GET("api/company/{id}")
    Observable<CompanyDetailModel> company_detail(@Path("id") String id, @Query("longitude") String longitude, @Query("latitude") String latitude);

    // 公司文章列表
    @GET("api/article")
    Observable<PromoteModel> article_list(@Query("catelog_id") String catelog_id, @Query("page") String page);

    // 团购列表
    @GET("api/shopgroup")
    Observable<PromoteGroupModel> shopgroup_list(@Query("page") String page);

    // 关于店铺
    @GET("v3/info/shop")
    Observable<AboutShopModel> shop_url(@Query("keywords") String keywords, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("page") int page);

    // 关于品牌
    @GET("v3/info/brand")
    Observable<AboutBrandModel> brand_url(@Query("keywords") String keywords, @Query("page") int page);

    // 关于商品
    @GET("v3/info/goods")
    Observable<AboutGoodsModel> goods_url(@Query("keywords") String keywords, @Query("page") int page);

    /**
     * shop_article reads the api/shoparticle/{id} path into the same CenterArticleModel.
     */
    @GET("api/companyarticle/{id}")
    Observable<CenterArticleModel> company_article(@Path("id") String id);

    /**
     * The member id is a query parameter here, not a path segment. The reply shares the TopicModel
     * page wrapper with my_info.
     */
    @GET("api/decorate/member/dynamic")
    Observable<BaseMetaDataEntity<TopicModel, BasePageMeta>> service_dynamic(@Query("id") String id, @Query("page") int page, @Query("per_page") int per_page);

    // 获取最新项目
    @GET("api/v2/member/{id}/contract")
    Observable<BaseMetaDataEntity<ServiceProjectModel, BasePageMeta>> service_project(@Path("id") String id, @Query("page") int page);

    // 获取最新项目
    @GET("api/v2/member/{id}/contract")
    Observable<ServiceProjectsModel> service_project_request(@Path("id") String id, @Query("page") int page);

    /**
     * Identical in path, verb and types to _contract_2, so calling either sends the same request
     * for a given body.
     */
    @POST("api/contract")
    Observable<ContractModel> _contract(@Body RequestBody data);

    /**
     * Same request as _contract.
     */
    @POST("api/contract")
    Observable<ContractModel> _contract_2(@Body RequestBody data);

    //大图
    @GET("api/ad/middle")
    Observable<MiddleimgModel> middle_();

    //获取图片列表
    @GET("api/miniapp/activity")
    Observable<ActivityimglistModel> miniapp_activity();

    //个人详情
    @GET("api/member/realnamedetail")
    Observable<RealNameDetailModel> realname_detail(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * The article id 245 is fixed in the path, so no argument changes which article is fetched.
     */
    @GET("api/article/245")
    Observable<ServiceNoticeModel> service_notice();

    /**
     * The POST overload goes to v3/withdraw/shop rather than api/withdraw/shop, so the two
     * overloads differ in path prefix as well as verb.
     */
    @GET("api/withdraw/shop")
    Observable<BaseDataEntity<ShopManageWithdrawModel>> with_draw();

    /**
     * Submits the body to v3/withdraw/shop and reads the reply with the same wrapper type as the
     * GET overload.
     */
    @POST("v3/withdraw/shop")
    Observable<BaseDataEntity<ShopManageWithdrawModel>> with_draw(@Body RequestBody data);

    /**
     * Sends no parameters and parses the reply into ServicenumModel.
     */
    @GET("api/decorate/member/number")
    Observable<ServicenumModel> service_number();

    /**
     * Both page and typeid are optional Strings.
     */
    @GET("api/decorate/member/billrecord")
    Observable<BIllingrecordlistModel> get_billrecord(@Query("page") String page, @Query("typeid") String typeid);

    /**
     * The six int parameters are always sent, so a category_id of 0 appears as category_id=0. Only
     * name, order and the two coordinates can be left out, by passing null.
     */
    @GET("v3/shop")
    Observable<OffLineShopModel> getOfflineShopList(@Query("per_page") int per_page,
                                                    @Query("page") int page,
                                                    @Query("category_id") int category_id,
                                                    @Query("district") int district,
                                                    @Query("name") String name,
                                                    @Query("order") String order,
                                                    @Query("longitude") String longitude,
                                                    @Query("latitude") String latitude,
                                                    @Query("shop_coupon_id") int shop_coupon_id,
                                                    @Query("mall_id") int mall_id);

    /**
     * Passing null to the overload's page sends exactly this request.
     */
    @GET("api/goods/type/{type}")
    Observable<GoodstypeModel> goods_type(@Path("type") String type);

    /**
     * Adds an optional page to the same api/goods/type/{type} path.
     */
    @GET("api/goods/type/{type}")
    Observable<GoodstypeModel> goods_type(@Path("type") String type, @Query("page") String page);

    /**
     * goods_detail reads the same api/goods/{id} path with an int id and coordinates into
     * GoodsDetailModel.
     */
    @GET("api/goods/{id}")
    Observable<GootsinitModel> goods_init(@Path("id") String id);

    /**
     * A third method on the api/goods list path, with its own filter set and reply model. Null
     * values drop filters.
     */
    @GET("api/goods")
    Observable<GootslisttypeModel> goods_list_type(@Query("category_id") String category_id, @Query("keywords") String keywords,
                                                   @Query("brand_id") String brand_id, @Query("filtrate") String filtrate,
                                                   @Query("sort") String sort, @Query("order") String order, @Query("page") String page);

    //商家预约订单
    @PUT("api/appoint/{id}")
    Observable<ResultEntity> appointChange(@Path("id") String id, @Body RequestBody data);

    //请求预约订单
    @GET("api/appoint")
    Observable<BaseMetaDataEntity<ReservationModel, BasePageMeta>> appoint(@Query("is_call") int is_call, @Query("page") int page, @Query("per_page") int per_page);

    //请求预约订单
    @GET("api/appoint/{id}/appointmentactivitie")
    Observable<AppointActivityModel> appoint_activitie(@Path("id") String id);

    //请求预约订单
    @POST("api/appoint")
    Observable<ResultEntity> add_appoint_activitie(@Query("shop_id") String shop_id, @Query("type") String type, @Query("article_id") String article_id,
                                                   @Query("company_id") String company_id);

    // 票据详情
    @GET("api/bill/{id}")
    Observable<WalletBillDetailModel> bill_detail(@Path("id") int id);

    // 已开工，点击完工按钮
    @POST("api/contractpay/completionwork")
    Observable<YFKWalletModel> completion_work(@Query("contract_id") String contract_id);

    //开工
    @POST("api/contractpay/startwork")
    Observable<YFKWalletModel> start_work(@Query("contract_id") String contract_id);

    //合同
    @GET("api/contract/{id}/edit")
    Observable<EditcontractModel> edit_contract(@Path("id") String id);

    // 文章
    @GET("api/catelog")
    Observable<CatelogModel> catelog__(@Query("catelog_id") String catelog_id);

    //资讯
    @GET("api/article")
    Observable<ArticlelistModel> article__(@Query("catelog_id") String catelog_id);

    //资讯
    @GET("api/article")
    Observable<ArticlelistModel> article__(@Query("catelog_id") String catelog_id, @Query("page") String page);

    /**
     * Posts the certification fields as a body. shop_certification_detail reads the result back
     * from api/shopcertification/myself.
     */
    @POST("api/shopcertification")
    Observable<PhonecodeModel> shop_certification(@Body RequestBody models);

    // 查看保证金
    @GET("api/shopcertification/myself")
    Observable<ShopCertificationModel> shop_certification_detail();

    // 保证金的流水

    @GET("api/shopbill")
    Observable<ShopBillModel> shop_bill(@Query("type") String type, @Query("page") String page);

    // 店铺小票
    @GET("api/shopbill/{id}")
    Observable<BalanceDetailModel> shop_bill(@Path("id") String id);

    //查询我的银行卡
    @GET("api/memberbank/shop")
    Observable<BankModel> member_bank();

    // 添加银行卡
    @POST("api/memberbank/shop")
    Observable<PhonecodeModel> member_bank(@Body RequestBody models);

    // 商家提取余额
    @GET("api/shopbill")
    Observable<ShopBillModel> shop_deposit(@Query("category") String category, @Query("page") String page);

    // 店铺评价
    @POST("api/shopcomment")
    Observable<ResultEntity> shopcomment(@Body RequestBody models);

    // 商家付款支付
    @POST("api/shop/appay")
    Observable<BaseDataEntity<PayModel>> shopappay(@Body RequestBody models);

    /**
     * A PUT with an empty body. The int order_status is always sent, so order 7 with status 3
     * gives api/order/7?order_status=3.
     */
    @PUT("api/order/{id}")
    Observable<PhonecodeModel> shop_order_commit(@Path("id") int id, @Query("order_status") int order_status);

    // 商家改后台备注
    @PUT("api/order/{id}/shopremark")
    Observable<PhonecodeModel> shop_remark(@Path("id") int id, @Query("shop_remark") String shop_remark);

    /**
     * Fetches the refund record by a String id.
     */
    @GET("api/refund/{id}")
    Observable<CheckRefundModel> shop_order_refund(@Path("id") String id);

    // 商家添加快递单
    @POST("api/delivery")
    Observable<PhonecodeModel> shop_order_delivery(@Body RequestBody models);

    // 延长收货时间
    @PUT("api/order/{id}/delay")
    Observable<PhonecodeModel>shop_order_delay(@Path("id") int id);

    //转账记录
    @GET("api/offlinepayment")
    Observable<TransferRecordModel>offline_payment_list(@Query("type")String type, @Query("page")String page);

    //转账记录详情
    @GET("api/offlinepayment/{id}")
    Observable<TransferDetailModel> offline_payment_detail(@Path("id") String id);

    //提交转账
    @POST("api/offlinepayment")
    Observable<OnlinePaymentModel> offline_payment(@Body RequestBody models);

    //转账审核
    @PUT("api/offlinepayment/{offlinepayment_id}")
    Observable<OnlinePaymentModel> offline_payment_change(@Path("offlinepayment_id") String offlinepayment_id, @Body RequestBody models);

    //进入店铺
    @GET("v3/shop/{id}")
    Observable<BaseDataEntity<NewBusinessModel>> newShopDetail(@Path("id") String id);

    /**
     * page and per_page are ints and always sent. collectionrecord reads a different path and
     * returns a plain list.
     */
    @GET("api/shop/shoporder")
    Observable<ReceiptRecordsModel> collection_record(@Query("start_at") String start_at, @Query("end_at") String end_at, @Query("page") int page, @Query("per_page")int per_page);

    /**
     * Here the contract id is a query parameter, not part of the path.
     */
    @GET("api/contract/operate")
    Observable<OperateModel> operate(@Query("id") String id);

    /**
     * Reads the same api/v2/contract/{id}/node path as contract_manager(String), but into
     * ServicedesignjdModel.
     */
    @GET("api/v2/contract/{id}/node")
    Observable<ServicedesignjdModel> contractpay_ownerdesigner(@Path("id") String id);

    /**
     * Overloaded with a version that sends type as a query parameter. Either way, the id selects
     * the path.
     */
    @POST("api/contractpay/startcompleted/{id}")
    Observable<ChangebindphoneModel> contractpay_startcompleted(@Path("id") String id, @Body RequestBody models);

    /**
     * A POST with an empty body that carries only the type.
     */
    @POST("api/contractpay/startcompleted/{id}")
    Observable<ChangebindphoneModel> contractpay_startcompleted(@Path("id") String id, @Query("type") String type);

    /**
     * A POST with an empty body, where the contract id is the only input.
     */
    @POST("api/contractpay/completed/{id}")
    Observable<ChangebindphoneModel> contractpay_completed(@Path("id") String id);

    /**
     * Adds type to the api/ path. services_detail reads the api/v2 member path into the same model
     * without a type.
     */
    @GET("api/decorate/member/{id}")
    Observable<ServiceinitdataModel> services_init_data(@Path("id") String id,@Query("type")String type);

    //取消转账订单
    @DELETE("api/contractremittance/{id}")
    Observable<ChangebindphoneModel> contract_remittance_cancel(@Path("id") String id);

    /**
     * The second argument is sent under the key foreman_level, and the other seven values are sent
     * under keys that match their names. Null values are dropped.
     */
    @POST("api/contractpay/finish")
    Observable<ChangebindphoneModel> contractpay_finish(@Query("c_id") String c_id,@Query("foreman_level")String type,@Query("foreman_manner")String foreman_manner,@Query("foreman_evaluate")String foreman_evaluate,
                                                        @Query("percent")String percent,@Query("designer_level")String designer_level,@Query("designer_manner")String designer_manner,@Query("designer_evaluate")String designer_evaluate);


    /**
     * This overload sends a caller-built body, while the other sends c_id and type in the query of
     * the same POST.
     */
    @POST("api/contractpay/collection")
    Observable<ChangebindphoneModel> contractpay_collection(@Body RequestBody models);

    /**
     * A POST with an empty body, where c_id and type travel in the URL.
     */
    @POST("api/contractpay/collection")
    Observable<ChangebindphoneModel> contractpay_collection(@Query("c_id") String c_id,@Query("type") String type);

    /**
     * Reads one contract payment record and parses it into ContractpayModel.
     */
    @GET("api/contractpay/{id}")
    Observable<ContractpayModel> contractpay_(@Path("id")String id);

    /**
     * The id is a path segment, and type and status travel in the query.
     */
    @POST("api/contractpay/accept/{id}")
    Observable<ContractpayacceptModel> contractpay_accept(@Path("id") String id, @Query("type") String type,@Query("status") String status);

    /**
     * Uses the same query keys as pay_details on a different path, and the reply is read as
     * CountPayModel.
     */
    @GET("api/contractpay/conpay")
    Observable<CountPayModel> conpay(@Query("contract_id") String contract_id,@Query("count") String count);

    //支付记录
    @GET("api/contractpay/payrecord")
    Observable<PayDetailsModel> pay_details(@Query("contract_id") String contract_id,@Query("count") String count);

    /**
     * Sends contract_id, type and pay_count in the URL, and the reply is read as AlipayModel.
     */
    @POST("api/contractpay/alipayapp")
    Observable<AlipayModel> alipayapp(@Query("contract_id") String contract_id,@Query("type") String type,@Query("pay_count") String pay_count);

    /**
     * Unlike alipayapp, there is no type argument, and the reply is read as WxresultModel.
     */
    @POST("api/contractpay/wxpayapp")
    Observable<WxresultModel> contractpaywxpayapp(@Query("contract_id") String contract_id,@Query("pay_count") String pay_count);

    /**
     * Easily confused with contractpaydesigner: this one reads api/contractpay/designer/{id} into
     * ServicedesignjdModel.
     */
    @GET("api/contractpay/designer/{id}")
    Observable<ServicedesignjdModel> contractpay_designer(@Path("id") String id);

    /**
     * Despite its name, this reads api/contractpay/worker/{id} and parses ContractpayModel.
     */
    @GET("api/contractpay/worker/{id}")
    Observable<ContractpayModel> contractpaydesigner(@Path("id")String id);

    // 管家账户
    @GET("api/memberbrokerbill/index")
    Observable<BrokerIndexModel> broker_index(@Query("page") int page);

    // 管家邀请会员
    @GET("api/memberbrokerbill/member")
    Observable<BrokerMemberModel> broker_member(@Query("page") int page);

    // 注册管家
    @POST("v3/memberbroker")
    Observable<PhonecodeModel> memberbroker();

    //促销
    @GET("v3/memberpromotion")
    Observable<UnpaidReservModel> memberpromotion();

    /**
     * Posts the body, and the reply is parsed into the shared BaseDataEntity<PayModel> payment
     * wrapper.
     */
    @POST("v3/memberpromotion/payment")
    Observable<BaseDataEntity<PayModel>> payment(@Body RequestBody models);

    /**
     * Posts a caller-built body and reads the reply as PhonecodeModel.
     */
    @POST("api/app/install")
    Observable<PhonecodeModel> install_url(@Body RequestBody models);

    // 退出账户
    @DELETE("api/membertemp/myself")
    Observable<PhonecodeModel> back_out();

    // 视频详情
    @GET("v3/info/{id}")
    Observable<VideoBean> video_zone_info_url(@Path("id") int id,@Query("page") int page);
    // 视频列表
    @GET("v3/info/{id}/video")
    Observable<VideoBean> video_info_url(@Path("id") int id,@Query("page") int page,@Query("label_id") int label_id);

    // 余额流水明细
    @GET("api/trade/{id}")
    Observable<TradeinitModel> billrecord_init(@Path("id") String id);

    /**
     * new_home_ad reads v3/ad/home into the same HomeAdModel, while this method reads v3/ad/index.
     */
    @GET("v3/ad/index")
    Observable<HomeAdModel> home_ad();

    /**
     * Sends no parameters and parses the reply into CustomerteModel.
     */
    @GET("api/app/customertel")
    Observable<CustomerteModel> customertel_();

    /**
     * The body is sent unchanged, and only PhonecodeModel fields are read from the reply.
     */
    @POST("v3/customer")
    Observable<PhonecodeModel> submitDiscount(@Body RequestBody data);

    /**
     * Posts to v3/info/posts, and getOwnersHomeList GETs the same path.
     */
    @POST("v3/info/posts")
    Observable<PhonecodeModel> send_owner_house_info(@Body RequestBody data);

    /**
     * status and page are Strings and are dropped when null.
     */
    @GET("api/bidproj/serverfix")
    Observable<ServiceprolistingModel> serverfix(@Query("status") String status, @Query("page") String page);

    //获取海报
    @GET("api/share/poster")
    Observable<PostersListModel> share_poster(@Query("page") String page);

    /**
     * A POST with an empty body, where the id and reason travel in the URL.
     */
    @POST("api/contract/refuse")
    Observable<RefuseModel> refuse(@Query("id") String id, @Query("reason") String reason);

    /**
     * Both ints are always sent, and type_id is dropped when null.
     */
    @GET("api/info")
    Observable<BaseDataEntity<TopicInfoModel>> topicinfo(@Query("type_id") String type_id,@Query("page") int page,@Query("per_page")int per_page);

    /**
     * Uses the same reply model as gettrnderlist on the api/v2 path, and adds screen and
     * coordinates.
     */
    @GET("api/v2/member")
    Observable<TrnderlistModel> getMemberList(@Query("type") String type, @Query("district") String district,
                                              @Query("street") String street, @Query("username") String username,
                                              @Query("screen") String screen, @Query("page") String page,
                                              @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Creates an account-book entry from the body. editAccountBook and delete_account_book_product
     * act on v3/accountbook/{id}.
     */
    @POST("v3/accountbook")
    Observable<PhonecodeModel> addAccountBook(@Body RequestBody data);

    /**
     * Creates under v3/accountbookbudgetproduct, and the PUT and DELETE calls use the same base
     * path.
     */
    @POST("v3/accountbookbudgetproduct")
    Observable<PhonecodeModel> addBudgetProduct(@Body RequestBody data);

    /**
     * The reply is read as AccountBookModel, the same model editProject and delAccountBook return.
     */
    @POST("v3/accountbookbudget")
    Observable<AccountBookModel> addProject(@Body RequestBody data);

    /**
     * Posts the body to api/apply, and the reply is read as ServiceEntryModel.
     */
    @POST("api/apply")
    Observable<ServiceEntryModel> apply_service(@Body RequestBody data);

    /**
     * Sends no parameters and parses the reply into AskQuestionsModel.
     */
    @GET("v3/catalog/faqs")
    Observable<AskQuestionsModel> ask_question_list();

    /**
     * unBindCard posts to the matching unbind path with no body.
     */
    @POST("v3/mallbook/bindbank")
    Observable<PhonecodeModel> bindCard(@Body RequestBody data);

    /**
     * All three values go into the URL of a POST with an empty body.
     */
    @POST("api/sms/sendbind")
    Observable<PhonecodeModel> bind_code(@Query("mobile") String mobile, @Query("token") String token, @Query("sign") String sign);

    /**
     * The int id goes into the path. The brand's goods, relate and shop lists share this
     * v3/brand/{id} prefix.
     */
    @GET("v3/brand/{id}")
    Observable<BrandDetailModel> brand_detail_url(@Path("id") int id);

    /**
     * The brand id goes into the path and the page into the query.
     */
    @GET("v3/brand/{id}/goods")
    Observable<BrandGoodsModel> brand_goods_url(@Path("id") int id, @Query("page") int page);

    /**
     * An overload of brand_list that sends no category_id and parses into BrandZoneModel instead
     * of BrandlistModel.
     */
    @GET("api/brand")
    Observable<BrandZoneModel> brand_list();

    /**
     * per_page is a String here, so null drops it, unlike the int per_page used by other methods.
     */
    @GET("v3/brand")
    Observable<RecommendBrandModel> brand_recommend(@Query("is_recommend") String is_recommend, @Query("per_page") String per_page);

    /**
     * The reply is read as HomeInfoModel, like the other feed-style lists.
     */
    @GET("v3/brand/{id}/relate")
    Observable<HomeInfoModel> brand_relate_url(@Path("id") int id, @Query("page") int page);

    /**
     * The brand id goes into the path and the page into the query.
     */
    @GET("v3/brand/{id}/shop")
    Observable<BrandShopListModel> brand_shop_url(@Path("id") int id, @Query("page") int page);

    /**
     * Posts the purchase body, and the reply comes back in the shared PayModel wrapper.
     */
    @POST("api/shopcoupon/pay")
    Observable<BaseDataEntity<PayModel>> buy_coupon(@Body RequestBody data);

    /**
     * DELETEs the same v3/praise/{id} path as delete_praise_info, but takes an int id.
     */
    @DELETE("v3/praise/{id}")
    Observable<PhonecodeModel> cancel_likes(@Path("id") int id);

    /**
     * Sends no parameters and parses the reply into BrandCouponClassifyModel.
     */
    @GET("v3/brand/shopcoupon")
    Observable<BrandCouponClassifyModel> category_brand();

    /**
     * Returns the same wrapper and item type as category_shop, but reads the mall categories.
     */
    @GET("api/category/mall")
    Observable<BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta>> category_mall();

    /**
     * Sends no paging parameters even though the reply carries page metadata.
     */
    @GET("api/category/shop")
    Observable<BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta>> category_shop();

    /**
     * Sends no parameters and wraps BusinessAllClassifiesModel in BaseDataEntity.
     */
    @GET("api/classify")
    Observable<BaseDataEntity<BusinessAllClassifiesModel>> classifyAll();

    /**
     * The data part is parsed as a list, so the caller iterates ReceiptRecordModel entries
     * directly rather than reading a page wrapper.
     */
    @GET("api/shop/collectionrecord")
    Observable<BaseDataEntity<ArrayList<ReceiptRecordModel>>> collectionrecord(@Query("start_at") String start_at, @Query("end_at") String end_at);

    /**
     * The sort field and direction are optional Strings.
     */
    @GET("api/company/{id}/comment")
    Observable<EvaluationListModel> comment_list(@Path("id") String id, @Query("sort_field") String sort_field, @Query("sort_by") String sort_by);

    /**
     * The int company id goes into the path.
     */
    @GET("v3/companyactivity/{id}")
    Observable<CompanyActivesModel> company_activies(@Path("id") int id);

    /**
     * Sends no parameters, and the reply is read as CompanyAdModel.
     */
    @GET("api/company/ad")
    Observable<CompanyAdModel> company_ad();

    /**
     * The company id is a query parameter, so a null value lists the cases without filtering.
     */
    @GET("api/companycase")
    Observable<RealListModel> company_case(@Query("company_id") String company_id);

    /**
     * Reads one case by a String id into RealDetailModel.
     */
    @GET("api/companycase/{id}")
    Observable<RealDetailModel> company_case_detail(@Path("id") String id);

    /**
     * Overloads company_list by parameter count: six Strings select v3/company and
     * CompanyCenterModel, while four select api/company and CompanyModel.
     */
    @GET("v3/company")
    Observable<CompanyCenterModel> company_list(@Query("longitude") String longitude, @Query("latitude") String latitude,
                                                @Query("district") String district, @Query("keywords") String keywords,
                                                @Query("per_page") String per_page, @Query("page") String page);

    /**
     * A POST with an empty body, where the id travels in the URL.
     */
    @POST("api/contract/confirm")
    Observable<ChangebindphoneModel> confirm(@Query("id") String id);

    /**
     * Yet another reply model for POST v3/comment. The request is the same as the other comment
     * posts.
     */
    @POST("v3/comment")
    Observable<CommentListSuccessModel> confirm_comment_list(@Body RequestBody data);

    /**
     * Posts the payment body, and the reply comes back in the shared PayModel wrapper.
     */
    @POST("api/contractpay/contractpayment")
    Observable<BaseDataEntity<PayModel>> contract_payment(@Body RequestBody data);

    /**
     * A POST with an empty body carrying contract_id, count and sn. contract_remittance_cancel
     * DELETEs a remittance by its id.
     */
    @POST("api/contractpay/contractremittance")
    Observable<ChangebindphoneModel> contract_remitance(@Query("contract_id") String contract_id, @Query("count") String count, @Query("sn") String sn);

    /**
     * Same GET path as shop_order(String), but the reply is parsed into OrderCouponModel.
     */
    @GET("api/shoporder/{id}")
    Observable<OrderCouponModel> coupon_order(@Path("id") String id);

    /**
     * status is an int and always sent, while shop_id is dropped when null.
     */
    @GET("api/shop/couponchoose")
    Observable<BaseDataEntity<BusinessSelectCouponsModel>> couponchoose(@Query("shop_id") String shop_id, @Query("status") int status);

    /**
     * Posts the body, and the reply is read only as the generic ResultEntity.
     */
    @POST("api/shop/couponreceive")
    Observable<ResultEntity> couponreceive(@Body RequestBody data);

    /**
     * status, page and per_page are all ints and are always sent.
     */
    @GET("api/shop/couponrelation")
    Observable<BaseMetaDataEntity<MyCouponModel, BasePageMeta>> couponrelation(@Query("status") int status, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * GETs the api/membertemp/myself path that myself_change PUTs and back_out DELETEs.
     */
    @GET("api/membertemp/myself")
    Observable<DatainforModel> datainfor();

    /**
     * Deletes a budget under v3/accountbookbudget, not v3/accountbook, and replies with
     * AccountBookModel.
     */
    @DELETE("v3/accountbookbudget/{id}")
    Observable<AccountBookModel> delAccountBook(@Path("id") int id);

    /**
     * Deletes under v3/accountbook/{id}, the path addAccountBook creates under.
     */
    @DELETE("v3/accountbook/{id}")
    Observable<PhonecodeModel> delete_account_book_product(@Path("id") int id);

    /**
     * A null String id fails when the request is built.
     */
    @DELETE("v3/history/{id}")
    Observable<PhonecodeModel> delete_history(@Path("id") String id);

    /**
     * Deletes a budget product by a String id, while editBudgetProduct takes an int id for the
     * same path.
     */
    @DELETE("v3/accountbookbudgetproduct/{id}")
    Observable<PhonecodeModel> delete_product(@Path("id") String id);

    /**
     * Posts a report, and getReportList reads the same v3/complaint resource.
     */
    @POST("v3/complaint")
    Observable<PhonecodeModel> doReport(@Body RequestBody data);

    /**
     * A POST with an empty body. relate_id is an int and always sent, so category "info" with
     * relate_id 5 gives v3/praise?category=info&relate_id=5.
     */
    @POST("v3/praise")
    Observable<PraiseModel> do_likes(@Query("category") String category, @Query("relate_id") int relate_id);

    /**
     * Posts the vote body, and the reply is read as BeautDecorVoteModel.
     */
    @POST("v3/work/vote")
    Observable<BeautDecorVoteModel> do_vote(@Body RequestBody data);

    /**
     * The int id selects the path and the body carries the changes.
     */
    @PUT("v3/accountbook/{id}")
    Observable<PhonecodeModel> editAccountBook(@Path("id") int id, @Body RequestBody data);

    /**
     * Takes an int id, while delete_product takes a String id for the same resource.
     */
    @PUT("v3/accountbookbudgetproduct/{id}")
    Observable<PhonecodeModel> editBudgetProduct(@Path("id") int id, @Body RequestBody data);

    /**
     * Replies with AccountBookModel, like addProject.
     */
    @PUT("v3/accountbookbudget/{id}")
    Observable<AccountBookModel> editProject(@Path("id") int id, @Body RequestBody data);

    /**
     * Both ids are ints and are always sent, so a 0 is sent as 0 rather than omitted.
     */
    @GET("v3/accountbook")
    Observable<AccountBookListModel> getAccountBook(@Query("budget_id") int budget_id, @Query("category_id") int category_id);

    /**
     * The int budget id goes into the path, and the reply is read as AccountBookModel.
     */
    @GET("v3/accountbookbudget/{id}")
    Observable<AccountBookModel> getAccountBookDetail(@Path("id") int id);

    /**
     * Sends no parameters and parses the reply into ProjectModel.
     */
    @GET("v3/accountbookbudget/project")
    Observable<ProjectModel> getAccountbookbudgetProjectList();

    /**
     * getPitInDecorationDetail reads the same v3/article/{id} path into
     * PitInDecorationDetailModel.
     */
    @GET("v3/article/{id}")
    Observable<BeautifulDecoratorNewsDetailModel> getArticleDetail(@Path("id") int id);

    /**
     * Sends no parameters, and the reply is read as BeautifulDecoratorModel.
     */
    @GET("v3/ad/work")
    Observable<BeautifulDecoratorModel> getBeautifulDecoratorAd();

    /**
     * The five ints are always sent, including zeros. perPage is sent under the key per_page, and
     * the last argument under the key categroy, exactly as written.
     */
    @GET("v3/work")
    Observable<BeautifulDecoratorListModel> getBeautifulDecoratorList(@Query("per_page") int perPage,
                                                                      @Query("page") int page,
                                                                      @Query("city") int city,
                                                                      @Query("company_id") int companyId,
                                                                      @Query("type") int type,
                                                                      @Query("keywords") String keywords,
                                                                      @Query("order") String order,
                                                                      @Query("categroy") String categroy);

    /**
     * The int id goes into the path, and the reply is read as BeautifulDecoratorDetailModel.
     */
    @GET("v3/work/{id}")
    Observable<BeautifulDecoratorDetailModel> getBeautifulDecoratorWorkDetail(@Path("id") int id);

    /**
     * Sends no parameters and parses the categories into CategoryListModel.
     */
    @GET("v3/accountbookcategory")
    Observable<CategoryListModel> getCategoryList();

    /**
     * The int complaint id goes into the path.
     */
    @GET("v3/contractcomplaint/{id}")
    Observable<ComplaintDetailModel> getComplaintDetail(@Path("id") int id);

    /**
     * contract_id is an int and always sent.
     */
    @GET("v3/contractcomplaint")
    Observable<ComplaintRecordModel> getComplaintRecordList(@Query("contract_id") int contract_id);

    /**
     * Sends no parameters and parses the reply into HousingStyleModel.
     */
    @GET("v3/public/style")
    Observable<HousingStyleModel> getHousingStyle();

    /**
     * The catelog_id=31 filter is fixed in the URL, and both ints are appended, so 10 and 2 give
     * v3/article?catelog_id=31&per_page=10&page=2.
     */
    @GET("v3/article?catelog_id=31")
    Observable<BeautifulDecoratorNewesModel> getLatestNewes(@Query("per_page") int per_page, @Query("page") int page);

    /**
     * per_page and page are ints and are always sent.
     */
    @GET("v3/article/suggest")
    Observable<OwnerAdviceModel> getOwnerAdvice(@Query("per_page") int per_page, @Query("page") int page);

    /**
     * A GET whose reply is read only as PhonecodeModel.
     */
    @GET("v3/info/{id}/postscard")
    Observable<PhonecodeModel> getOwnerHouseShareImg(@Path("id") int id);

    /**
     * Sends no parameters and parses the reply into OwnerHouseAdModel.
     */
    @GET("v3/ad/ownerHome")
    Observable<OwnerHouseAdModel> getOwnersHomeAd();

    /**
     * Shares its path with getOwnersHouseAllCommentList. This version filters by member_id and
     * order, both of which are dropped when null.
     */
    @GET("v3/comment/posts")
    Observable<OwnerHouseCommentListModel> getOwnersHomeCommentList(@Query("page") int page, @Query("info_id") int info_id,
                                                                    @Query("member_id") String member_id, @Query("order") String order);

    /**
     * Reads one post by its int id into OwnerHouseDetailsModel.
     */
    @GET("v3/info/{id}/posts")
    Observable<OwnerHouseDetailsModel> getOwnersHomeDetails(@Path("id") int id);

    /**
     * per_page and page are ints and are always sent.
     */
    @GET("v3/info/posts")
    Observable<OwnersHomeListModel> getOwnersHomeList(@Query("per_page") int per_page, @Query("page") int page);

    /**
     * comment_id is an int and always sent, which separates this request from
     * getOwnersHomeCommentList on the same path.
     */
    @GET("v3/comment/posts")
    Observable<OwnerHouseCommentListModel> getOwnersHouseAllCommentList(@Query("page") int page, @Query("info_id") int info_id,
                                                                        @Query("comment_id") int comment_id);

    /**
     * The int id goes into the path, and the reply is read as PackageProductsDetailsModel.
     */
    @GET("v3/accountbooktemplateproduct/{id}")
    Observable<PackageProductsDetailsModel> getPackageProductsDetails(@Path("id") int id);

    /**
     * The key catalog_id with the value 39 is fixed in the URL, and per_page and page are appended
     * after it.
     */
    @GET("v3/article?catalog_id=39")
    Observable<PitInDecorationModel> getPitInDecoration(@Query("per_page") int per_page, @Query("page") int page);

    /**
     * Same path template as getArticleDetail, but the reply is read as PitInDecorationDetailModel.
     */
    @GET("v3/article/{id}")
    Observable<PitInDecorationDetailModel> getPitInDecorationDetail(@Path("id") int id);

    /**
     * Lists the reports that doReport posts to the same path.
     */
    @GET("v3/complaint")
    Observable<ReportListModel> getReportList(@Query("per_page") int per_page, @Query("page") int page);

    /**
     * Sends no parameters and parses the reply into UnderstandDecorationModel.
     */
    @GET("v3/catalog/understand")
    Observable<UnderstandDecorationModel> getUnderstandDecoration();

    /**
     * Sends no parameters and parses the reply into WorkCityModel.
     */
    @GET("v3/work/city")
    Observable<WorkCityModel> getWorkCity();

    /**
     * Sends no parameters and parses the bank list into BanklistModel.
     */
    @GET("api/bank")
    Observable<BanklistModel> get_bank_list();

    /**
     * type and page are ints and are always sent.
     */
    @GET("v3/shopcoupon/brand")
    Observable<BrandCouponModel> get_brand_coupon(@Query("type") int type, @Query("page") int page);

    /**
     * The member id is a String in the path, and a null value fails when the request is built.
     */
    @GET("api/member/bank/{id}")
    Observable<MemberbankModel> get_member_bank(@Path("id") String id);

    /**
     * Sends no parameters and parses the reply into ShplaceModel.
     */
    @GET("api/region/shanghai")
    Observable<ShplaceModel> get_shanghai_place();

    /**
     * Sends no parameters, and the reply is read as VersionModel.
     */
    @GET("api/app/version")
    Observable<VersionModel> get_version();

    /**
     * The int id fills the path, and the coordinates are dropped when null.
     */
    @GET("api/goods/{id}")
    Observable<GoodsDetailModel> goods_detail(@Path("id") int id, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Sends no parameters and parses the reply into HomePageIconModel.
     */
    @GET("api/index/icon")
    Observable<HomePageIconModel> home_icon();

    /**
     * The reply is read as BaseDataEntity wrapping HomePageHeadModel.
     */
    @GET("api/v2/index")
    Observable<BaseDataEntity<HomePageHeadModel>> homevideos();

    /**
     * Sends no parameters, and the reply is read as CertificationDetailModel.
     */
    @GET("api/member/identification")
    Observable<CertificationDetailModel> identification();

    /**
     * The api/ counterpart of info_collected_topic, returning a typed page wrapper of
     * CollectionTopModel.
     */
    @GET("api/collect?category=info")
    Observable<BaseMetaDataEntity<CollectionTopModel, BasePageMeta>> info_collect_topic(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * Posts a body to api/info, while the overload with a String id GETs api/info/{id}.
     */
    @POST("api/info")
    Observable<ChangebindphoneModel> info_topic(@Body RequestBody data);

    /**
     * The int mall id goes into the path, and the reply is read as MallDetailModel.
     */
    @GET("v3/mall/{id}")
    Observable<MallDetailModel> mallDetail(@Path("id") int id);

    /**
     * Two int path values, so mall 3 and category 8 give v3/mall/3/shop/8.
     */
    @GET("v3/mall/{id}/shop/{category_id}")
    Observable<MallShopListModel> mallShopList(@Path("id") int id, @Path("category_id") int category_id);

    /**
     * The member id goes into the path and the page into the query, and the reply is read as
     * HomeInfoModel.
     */
    @GET("v3/member/{id}/info")
    Observable<HomeInfoModel> member_info_url(@Path("id") int id, @Query("page") int page);

    /**
     * One of several POSTs to api/productorder. This one sends mobile, company_id and product_id
     * in the URL and reads ProductOrderModel.
     */
    @POST("api/productorder")
    Observable<ProductOrderModel> member_order(@Query("mobile") String mobile, @Query("company_id") String company_id, @Query("product_id") String product_id);

    /**
     * Posts the withdrawal body, and the reply is read as PhonecodeModel.
     */
    @POST("v3/withdraw/member")
    Observable<PhonecodeModel> member_withdraw(@Body RequestBody data);

    /**
     * Only the page is sent, as with the other v3/message lists.
     */
    @GET("v3/message/attention")
    Observable<MessageAttentionModel> message_attention_url(@Query("page") int page);

    /**
     * Only the page is sent, and the reply is read as MessageCollectModel.
     */
    @GET("v3/message/collectinfo")
    Observable<MessageCollectModel> message_collect_url(@Query("page") int page);

    /**
     * Only the page is sent, and the reply is read as MessageEvaluationModel.
     */
    @GET("v3/message/comment")
    Observable<MessageEvaluationModel> message_comment_url(@Query("page") int page);

    /**
     * The single-message wrapper uses the same MessageDetailModel that message_list_url pages
     * through.
     */
    @GET("api/message/{id}")
    Observable<BaseDataEntity<MessageDetailModel>> message_detail_url(@Path("id") int id);

    /**
     * page and per_page are ints and are always sent.
     */
    @GET("api/message")
    Observable<BaseMetaDataEntity<MessageDetailModel, BasePageMeta>> message_list_url(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * Sends no parameters and parses the reply into MessageNoticeModel.
     */
    @GET("v3/message/notice")
    Observable<MessageNoticeModel> message_notice();

    /**
     * Only the page is sent, and the reply is read as MessagePraiseModel.
     */
    @GET("v3/message/praiseinfo")
    Observable<MessagePraiseModel> message_praise_url(@Query("page") int page);

    /**
     * status and page are optional Strings.
     */
    @GET("api/bidproj/mytender")
    Observable<OwzblistModel> mos_zb_list(@Query("status") String status, @Query("page") String page);

    /**
     * Hits the same URL as my_collected_goods, but with per_page and a typed page wrapper instead
     * of GoodsCollectModel.
     */
    @GET("api/collect?category=goods")
    Observable<BaseMetaDataEntity<MyGoodsModel, BasePageMeta>> my_collect_goods(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * Same URL as my_collected_shop, with per_page added and a CollectShopModel page wrapper.
     */
    @GET("api/collect?category=shop")
    Observable<BaseMetaDataEntity<CollectShopModel, BasePageMeta>> my_collect_shop(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * The fixed category=mall comes first, then page is appended.
     */
    @GET("v3/collect?category=mall")
    Observable<MyCollectShopModel> my_collected_mall(@Query("page") int page);

    /**
     * All four filters are Strings and are dropped when null.
     */
    @GET("api/my/coupon")
    Observable<MyCouponListModel> my_shop_coupon(@Query("status") String status, @Query("classify_id") String classify_id,
                                                 @Query("district") String district, @Query("page") String page);

    /**
     * Shares its path with my_shop_coupon_shop. The ints status, brand_id and page are always
     * sent, and only category can be dropped.
     */
    @GET("v3/my/shopcoupon")
    Observable<MyCouponListModel> my_shop_coupon_brand(@Query("category") String category, @Query("status") int status, @Query("brand_id") int brand_id,
                                                       @Query("page") int page);

    /**
     * Sends category_id and district instead of brand_id, and the ints are always present.
     */
    @GET("v3/my/shopcoupon")
    Observable<MyCouponListModel> my_shop_coupon_shop(@Query("category") String category, @Query("status") int status,
                                                      @Query("category_id") int category_id, @Query("district") int district, @Query("page") int page);

    /**
     * status and page are optional Strings.
     */
    @GET("api/bidproj/mybid")
    Observable<MybidModel> mybid(@Query("status") String status, @Query("page") String page);

    /**
     * PUTs the shop's changes as a body, and the reply is read only as ResultEntity.
     */
    @PUT("api/shop/myself")
    Observable<ResultEntity> myself(@Body RequestBody data);

    /**
     * Sends no parameters and parses the reply into NewCompanyAdModel.
     */
    @GET("v3/ad/companyList")
    Observable<NewCompanyAdModel> new_company_ad();

    /**
     * Returns the same HomeAdModel as home_ad, from v3/ad/home.
     */
    @GET("v3/ad/home")
    Observable<HomeAdModel> new_home_ad();

    /**
     * Posts to v3/shoporder/payment, while shop_order_pay posts to api/order/payment, and both use
     * the PayModel wrapper.
     */
    @POST("v3/shoporder/payment")
    Observable<BaseDataEntity<PayModel>> order_shop_pay(@Body RequestBody data);

    /**
     * Sends no parameters and parses the reply into OriginalModel.
     */
    @GET("api/info/original")
    Observable<OriginalModel> original();

    /**
     * Same request and reply type as add_collect.
     */
    @POST("v3/collect")
    Observable<AddCollectModel> owner_house_collect(@Body RequestBody data);

    /**
     * server_id is a query parameter and is dropped when null.
     */
    @GET("api/v2/bidproj/ownerbiddinglist")
    Observable<BiddingLsitModel> ownerbidding_list(@Query("server_id") String server_id);

    /**
     * status and page are optional Strings.
     */
    @GET("api/bidproj/ownerfix")
    Observable<ZxlistModel> ownerfix(@Query("status") String status, @Query("page") String page);

    /**
     * Only bid_id is sent, and the reply is read as UserzxinitModel.
     */
    @GET("api/bidproj/ownerfixdetail")
    Observable<UserzxinitModel> ownerfixdetail(@Query("bid_id") String bid_id);

    /**
     * Only type is sent, and the reply is read as OwnerfixdetailModel.
     */
    @GET("api/bidproj/ownerunopen")
    Observable<OwnerfixdetailModel> ownerunopen(@Query("type") String type);

    /**
     * The int template id goes into the path.
     */
    @GET("v3/accountbooktemplate/{id}")
    Observable<PackageDetailModel> packageDetail(@Path("id") int id);

    /**
     * category_id is an int and always sent.
     */
    @GET("v3/accountbooktemplate")
    Observable<PackageListModel> packageList(@Query("category_id") int category_id);

    /**
     * POSTs api/productorder with num, shop_id and product_id in the URL, and replies with
     * ProductOrderModel.
     */
    @POST("api/productorder")
    Observable<ProductOrderModel> product_order(@Query("num") String num, @Query("shop_id") String shop_id, @Query("product_id") String product_id);

    /**
     * product_record_detail GETs the same path into OpenRecordDetailModel.
     */
    @GET("api/productorder/{id}")
    Observable<PaySuccessModel> product_order_detail(@Path("id") String id);

    /**
     * product_id and page are optional Strings.
     */
    @GET("api/productorder")
    Observable<OpenRecordListModel> product_order_list(@Query("product_id") String product_id, @Query("page") String page);

    /**
     * Same POST path as product_order, but without num, and the reply is parsed into
     * BondMoneyExtractModel.
     */
    @POST("api/productorder")
    Observable<BondMoneyExtractModel> product_order_out(@Query("shop_id") String shop_id, @Query("product_id") String product_id);

    /**
     * Same request as product_order_detail, parsed into a different model.
     */
    @GET("api/productorder/{id}")
    Observable<OpenRecordDetailModel> product_record_detail(@Path("id") String id);

    /**
     * Same path and types as server_identification_pay.
     */
    @POST("api/productorder/payment")
    Observable<BaseDataEntity<PayModel>> productor_payshop(@Body RequestBody data);

    /**
     * Sends no parameters and parses the reply into ProfessionModel.
     */
    @GET("api/member/profession")
    Observable<ProfessionModel> profession_list();

    /**
     * Creates a work under v3/work. update_publish_beautiful_decorator_info PUTs to v3/work/{id}.
     */
    @POST("v3/work")
    Observable<PhonecodeModel> publish_beautiful_decorator_info(@Body RequestBody data);

    /**
     * Posts the body to v3/accountbook/quick, and the reply is read as PhonecodeModel.
     */
    @POST("v3/accountbook/quick")
    Observable<PhonecodeModel> quick(@Body RequestBody data);

    /**
     * The GET overload sends only product_id in the query, while the POST overload sends a body to
     * the same path.
     */
    @GET("api/productorder")
    Observable<ProductOrderModel> recharge_url(@Query("product_id") String product_id);

    /**
     * Posts a body to api/productorder and replies with ProductOrderModel.
     */
    @POST("api/productorder")
    Observable<ProductOrderModel> recharge_url(@Body RequestBody data);

    /**
     * page and per_page are ints and are always sent.
     */
    @GET("api/info/recommend")
    Observable<BaseMetaDataEntity<TopicModel, BasePageMeta>> recommend_(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * Posts the body, and the reply is read only as ResultEntity.
     */
    @POST("v3/refund/check")
    Observable<ResultEntity> refund_check(@Body RequestBody data);

    /**
     * The shop order id fills the path, and the reply is read as RefundCouponModel.
     */
    @GET("api/shoporder/{shop_order_id}/refund")
    Observable<RefundCouponModel> refund_coupon(@Path("shop_order_id") String shop_order_id);

    /**
     * Posts to v3/refund/order, and refund_url_shoporder posts to v3/refund/shoporder.
     */
    @POST("v3/refund/order")
    Observable<ResultEntity> refund_url(@Body RequestBody data);

    /**
     * Posts the body, and the reply is read only as ResultEntity.
     */
    @POST("v3/refund/shoporder")
    Observable<ResultEntity> refund_url_shoporder(@Body RequestBody data);

    /**
     * PUTs a body to the refund record selected by the int id.
     */
    @PUT("v3/contractcomplaintrefund/{id}")
    Observable<PhonecodeModel> refuseComplaitn(@Path("id") int id, @Body RequestBody data);

    /**
     * c_id is a query parameter, and the reply is read as RefusereasonModel.
     */
    @GET("api/contract/refusereason")
    Observable<RefusereasonModel> refusereason(@Query("c_id") String c_id);

    /**
     * Sends no parameters and parses the reply into BackTypeModel.
     */
    @GET("api/contract/refusetype")
    Observable<BackTypeModel> refusetype();

    /**
     * Same path as get_city_data. Adding region_id makes the data part parse as a list of
     * LocationModel.
     */
    @GET("api/region")
    Observable<BaseDataEntity<ArrayList<LocationModel>>> region(@Query("region_id") String region_id);

    /**
     * Sends exactly the same request as region_district(null).
     */
    @GET("api/region/district")
    Observable<DistrictinitModel> region_district();

    /**
     * A null need is dropped, which makes the request the same as the no-argument overload.
     */
    @GET("api/region/district")
    Observable<DistrictinitModel> region_district(@Query("need") String need);

    /**
     * Posts the body to v3/mallbook/register, and the reply is read as PhonecodeModel.
     */
    @POST("v3/mallbook/register")
    Observable<PhonecodeModel> registerMallBook(@Body RequestBody data);

    /**
     * Posts the body, and the reply comes back in the PayModel wrapper.
     */
    @POST("v3/reservemoney")
    Observable<BaseDataEntity<PayModel>> reserve_money(@Body RequestBody data);

    /**
     * Sends no parameters and parses the reply into ReserveMoneyModel.
     */
    @GET("api/member/reservemoneydetail")
    Observable<ReserveMoneyModel> reserve_money_detail();

    /**
     * A POST with an empty body, where code and action travel in the URL.
     */
    @POST("v3/login/scan")
    Observable<PhonecodeModel> scan_login(@Query("code") String code, @Query("action") String action);

    /**
     * Takes the same four Strings as select_coupon, but hits the usablebrand path.
     */
    @GET("v3/shopcoupon/usablebrand")
    Observable<UseCouponModel> select_brandCoupon(@Query("status") String status, @Query("shop_id") String shop_id,
                                                  @Query("money") String money, @Query("special_money") String special_money);

    /**
     * Null values drop filters, so only shop_id and money are sent when the others are null.
     */
    @GET("v3/shopcoupon/usableshop")
    Observable<UseCouponModel> select_coupon(@Query("status") String status, @Query("shop_id") String shop_id,
                                             @Query("money") String money, @Query("special_money") String special_money);

    /**
     * Another POST to v3/comment, with the reply read only as PhonecodeModel.
     */
    @POST("v3/comment")
    Observable<PhonecodeModel> send_comment(@Body RequestBody data);

    /**
     * id, user_type and page are optional Strings.
     */
    @GET("api/offline/member")
    Observable<ServicesinstationModel> ser_list_for_station(@Query("id") String id, @Query("user_type") String user_type, @Query("page") String page);

    /**
     * Same request as productor_payshop.
     */
    @POST("api/productorder/payment")
    Observable<BaseDataEntity<PayModel>> server_identification_pay(@Body RequestBody data);

    /**
     * The id is a String in the path, and a null value fails when the request is built.
     */
    @GET("api/offline/{id}")
    Observable<ServicestationinitModel> service_sta_init(@Path("id") String id);

    /**
     * Sends no type, and the reply shares ServiceinitdataModel with services_init_data.
     */
    @GET("api/v2/member/{id}")
    Observable<ServiceinitdataModel> services_detail(@Path("id") String id);

    /**
     * A POST with an empty body carrying c_id and percent.
     */
    @POST("api/contractpay")
    Observable<ChangebindphoneModel> set_zbj(@Query("c_id") String c_id, @Query("percent") String percent);

    /**
     * id and page are optional query Strings.
     */
    @GET("api/decorate/member/evaluate")
    Observable<ServiceinitpinglunModel> setvice_init_pingjia(@Query("id") String id, @Query("page") String page);

    /**
     * Reads into CenterArticleModel, like company_article.
     */
    @GET("api/shoparticle/{id}")
    Observable<CenterArticleModel> shop_article(@Path("id") String id);

    /**
     * The no-argument overload reads v3/shopcoupon into CollectionCenterBrandModel, unlike the
     * other shop_coupon overloads.
     */
    @GET("v3/shopcoupon")
    Observable<CollectionCenterBrandModel> shop_coupon();

    /**
     * Sends the same request as the three-argument overload when that overload's type is null.
     */
    @GET("api/shopcoupon/activity")
    Observable<ShopCouponModel> shop_coupon(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Adds type to api/shopcoupon/activity, the path shop_coupon_relation POSTs to.
     */
    @GET("api/shopcoupon/activity")
    Observable<ShopCouponModel> shop_coupon(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("type") String type);

    /**
     * activity_id is an int and always sent, with an empty POST body.
     */
    @POST("v3/shopcoupon/activity")
    Observable<PhonecodeModel> shop_coupon_activity(@Query("activity_id") int activity_id);

    /**
     * The coupon id is a String in the path, and the reply is read as CouponDetailModel.
     */
    @GET("v3/shopcoupon/{id}")
    Observable<CouponDetailModel> shop_coupon_detail(@Path("id") String id);

    /**
     * Posts a body to the v3/shopcoupon/brand path that get_brand_coupon reads.
     */
    @POST("v3/shopcoupon/brand")
    Observable<PhonecodeModel> shop_coupon_receive(@Body RequestBody data);

    /**
     * POSTs a body to the same URL the GET shop_coupon overloads read.
     */
    @POST("api/shopcoupon/activity")
    Observable<PhonecodeModel> shop_coupon_relation(@Body RequestBody data);

    /**
     * The group id is a String in the path, and the reply is read as ShopGroupModel.
     */
    @GET("api/shopgroup/{id}")
    Observable<ShopGroupModel> shop_group(@Path("id") String id);

    /**
     * The overload of shop_order(String): this one POSTs v3/shoporder with a body and returns the
     * PayModel wrapper.
     */
    @POST("v3/shoporder")
    Observable<BaseDataEntity<PayModel>> shop_order(@Body RequestBody data);

    /**
     * The int id fills the api/order/{id} path, and the reply is read as ShopListDetailModel.
     */
    @GET("api/order/{id}")
    Observable<ShopListDetailModel> shop_order_list_detail(@Path("id") int id);

    /**
     * Posts to api/order/payment, unlike order_shop_pay, which posts to v3/shoporder/payment.
     */
    @POST("api/order/payment")
    Observable<BaseDataEntity<PayModel>> shop_order_pay(@Body RequestBody data);

    /**
     * Posts a body to api/appoint, while add_appoint_activitie posts to the same path with query
     * parameters instead.
     */
    @POST("api/appoint")
    Observable<ResultEntity> shopappoint(@Body RequestBody data);

    /**
     * The overload of shopcomment(RequestBody): this one GETs v3/my/shopcomment with page and
     * type.
     */
    @GET("v3/my/shopcomment")
    Observable<MyCommentInfoModel> shopcomment(@Query("page") int page, @Query("type") String type);

    /**
     * shop_id, page and per_page are ints and are always sent.
     */
    @GET("api/shopcomment")
    Observable<BaseMetaDataEntity<BusinessCommentModel, BasePageMeta>> shopcommentlist(@Query("shop_id") int shop_id, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * Posts the body to api/info/changenumber, and the reply is read only as ResultEntity.
     */
    @POST("api/info/changenumber")
    Observable<ResultEntity> shopcommentoperate(@Body RequestBody data);

    /**
     * The coupon id is a String in the path, and the reply is wrapped in BaseDataEntity.
     */
    @GET("api/shop/coupondetail/{id}")
    Observable<BaseDataEntity<BusinessCouponsModel>> shopcoupondetail(@Path("id") String id);

    /**
     * The shop id is a String in the path, and a null value fails when the request is built.
     */
    @GET("api/shop/{id}")
    Observable<BaseDataEntity<BusinessModel>> shopdetail(@Path("id") String id);

    /**
     * The six String filters are dropped when null, while page and per_page are always sent.
     */
    @GET("api/shop")
    Observable<BaseMetaDataEntity<BusinessModel, BasePageMeta>> shoplist(@Query("classify_id") String classify_id, @Query("district") String district,
                                                                         @Query("name") String name, @Query("order") String order,
                                                                         @Query("longitude") String longitude, @Query("latitude") String latitude,
                                                                         @Query("page") int page, @Query("per_page") int per_page);

    /**
     * The data part is parsed as a list of BusinessModel, not a page wrapper.
     */
    @GET("api/shop/nearby")
    Observable<BaseDataEntity<ArrayList<BusinessModel>>> shopnearby(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Posts the body, and the reply is read only as ResultEntity.
     */
    @POST("api/shop/operate")
    Observable<ResultEntity> shopoperate(@Body RequestBody data);

    /**
     * The coordinates are optional Strings, and the reply is wrapped in BaseDataEntity.
     */
    @GET("api/shop/recommend")
    Observable<BaseDataEntity<BusinessRecommendModel>> shoprecommend(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Posts the body to api/shopcoupon, and the reply is read as PhonecodeModel.
     */
    @POST("api/shopcoupon")
    Observable<PhonecodeModel> signle_receive_coupon(@Body RequestBody data);

    /**
     * Sends no parameters and parses the reply into FocusDarenModel.
     */
    @GET("v3/member/talent")
    Observable<FocusDarenModel> talent_url();

    /**
     * The no-argument overload GETs api/contracttemplate. The two-int overload PUTs a template
     * onto a budget.
     */
    @GET("api/contracttemplate")
    Observable<TemplateModel> template();

    /**
     * A PUT with an empty body, so budget 4 and template 9 give v3/accountbookbudget/4/template/9.
     */
    @PUT("v3/accountbookbudget/{budget_id}/template/{template_id}")
    Observable<AccountBookModel> template(@Path("budget_id") int budget_id, @Path("template_id") int template_id);

    /**
     * The page size is sent under the camel-case key pageSize.
     */
    @GET("api/trade/balance")
    Observable<TradebalanceModel> trade_balance(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Only the page is sent, and the reply is read as TransmemberModel.
     */
    @GET("api/trade/transmember")
    Observable<TransmemberModel> transmember(@Query("page") String page);

    @POST("v3/mallbook/unbindbank")
    Observable<PhonecodeModel> unBindCard();

    /**
     * order_id is an int and always sent, and reasons is dropped when null.
     */
    @POST("api/order/cancel")
    Observable<PhonecodeModel> un_pay_cancel(@Query("order_id") int order_id, @Query("reasons") String reasons);

    /**
     * Overloads updata_info with an extra street field and a PUT to api/member, while the
     * ten-field version targets api/member/myself.
     */
    @FormUrlEncoded
    @PUT("api/member")
    Observable<UpdatainfoModel> updata_info(@Field("username") String username, @Field("phone") String phone,
                                            @Field("idcard") String idcard, @Field("residestatus") String residestatus,
                                            @Field("sex") String sex, @Field("email") String email,
                                            @Field("province") String province, @Field("city") String city,
                                            @Field("district") String district, @Field("street") String street,
                                            @Field("address") String address);

    /**
     * All nine values travel in the query string of a POST with an empty body, and null values are
     * dropped.
     */
    @POST("api/bidproj/updatetender")
    Observable<ChangebindphoneModel> updata_zb_init(@Query("id") String id, @Query("budget") String budget,
                                                    @Query("decorate_way") String decorate_way, @Query("design_style") String design_style,
                                                    @Query("need_designer") String need_designer, @Query("need_foreman") String need_foreman,
                                                    @Query("need_supervisor") String need_supervisor, @Query("requirement") String requirement,
                                                    @Query("start_time") String start_time);

    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root instead of
     * appending it to the base URL's path.
     */
    @PUT("/v3/work/{id}")
    Observable<PhonecodeModel> update_publish_beautiful_decorator_info(@Path("id") int id, @Body RequestBody data);

    /**
     * A PUT with an empty body. brand_id is an int and always sent.
     */
    @PUT("v3/info/{id}/posts")
    Observable<PhonecodeModel> uploadBrand(@Path("id") int id, @Query("brand_id") int brand_id);

    /**
     * The label id 148 is fixed in the path, so the request never varies.
     */
    @GET("v3/label/148/children")
    Observable<VideoZoneLabelModel> video_zone_label_list();

    /**
     * page and label_id are ints and are always sent.
     */
    @GET("v3/info/video")
    Observable<HomeInfoModel> video_zone_list(@Query("page") int page, @Query("label_id") int label_id);

    /**
     * Sends no parameters and parses the reply into WithdrawMemberModel.
     */
    @GET("api/withdraw/member")
    Observable<WithdrawMemberModel> withdraw_member();

    /**
     * Sends no parameters, and the reply is read as YFKWalletModel.
     */
    @GET("api/member/yfkwallet")
    Observable<YFKWalletModel> yfk_wallet();

    /**
     * Binds BaseDataEntity's type parameter to ArticlelistModel.DataBean so that browseArticle's
     * reply has a concrete data type. As an interface member it is implicitly public and static.
     */
    class ArticleBrowseEntity extends BaseDataEntity<ArticlelistModel.DataBean> {}
}

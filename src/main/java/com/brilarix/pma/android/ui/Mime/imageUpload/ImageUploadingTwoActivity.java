/*
 * Screen where a user attaches one photo to each item of a checklist for a waybill's abnormal-type
 * report and then submits the set for upload. initViews reads the waybill number, the abnormal
 * type and an optional set of combined types from the intent. It builds the ordered imageBeans
 * list, where the items and their flags depend on isValidFastWaybill and on those types, and shows
 * it in a three-column grid. Tapping an item stores its index in clickedPosition and opens the
 * camera or the gallery. onActivityResult passes the chosen file to compressImage, which writes
 * the compressed path back into that item. Submit checks the required items and a 4–10 photo count
 * before handing the list to the presenter, and onUploadSuccess records history and returns a
 * result to the caller.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.ui.adapter.PictureAdapter;
import com.brilarix.pma.android.ui.adapter.PictureGridAdapter;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.view.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 描述：拍照-上传图片界面-分为非破损的，破损图片
 */
public class ImageUploadingTwoActivity extends BaseActivity<ImageUploadContract.ImageUploadView> implements ImageUploadContract.ImageUploadPresenter, PictureGridAdapter.PictureDeleteListener {
    @Bind(R.id.image_recyclerView) RecyclerView mRecyclerView;
    @Bind(R.id.tv_bottom_submit)TextView tvSubmit;
    @Bind(R.id.tv_bottom_cancle)TextView tvCancle;
    /**
     * Its checked state picks the photo source when an item is tapped: checked opens the camera,
     * unchecked opens the gallery.
     */
    @Bind(R.id.switch_selector)Switch mSwitch;
    /**
     * Holds the screen title, which initViews replaces only when unnormalType is non-empty.
     */
    @Bind(R.id.image_back_title)TextView image_back_title;
    /**
     * All three are set once in initViews. empCode goes into the history record. waybillNum picks
     * the checklist catalogue and, on submit, the upload call. unnormalType picks the title, the
     * checklist and the history key written on success.
     */
    private String empCode,waybillNum,unnormalType;
    /**
     * Never null after initViews, because a missing extra is replaced by an empty set. For
     * UNNORMAL_SAMEVOTEODD its members choose the checklist branch, and initViews may remove
     * UNNORMAL_DELAY from it before that choice.
     */
    private HashSet<String> serialAbnormal; //同票多类异常类型set
    private SearchHistoryRepository signRecordDao;
    /**
     * Created in initViews over imageBeans. It is refreshed with notifyDataSetChanged after a
     * delete and with notifyItemChanged after a compression succeeds.
     */
    private PictureAdapter adapter;
    /**
     * -1 means no pick is pending. An item tap sets it, and compressImage consumes it and resets
     * it, so a photo result that arrives while it is -1 is dropped.
     */
    private int clickedPosition = -1; //选照片的position
    /**
     * The index order is the grid order. The same indices are used by the item tap, onDeleteClick,
     * the compression callback and the submit check.
     */
    private List<ImageUploadingImageBean> imageBeans;//页面所有条目数据
    /**
     * These are the type keys stored in each bean, and isTypeAllowed compares against them. A key
     * may appear on more than one item; some lists hold two completeKey items, so code here
     * identifies items by index, not by key.
     */
    private final String completeKey         = "COMPLETE";
    private final String tagKey              = "TAG";
    private final String signCardKey         = "SIGN_CARD";
    private final String dampPositionKey     = "DAMP_POSITION";
    private final String breakPositionKey    = "BREAK_POSITION";
    private final String repeatWeightKey     = "REPEAT_WEIGHT";
    private final String importantPositionKey= "IMPORTANT_POSITION";
    private final String unnormalTypeKey     = "UNNORMAL_TYPE";
    private final String goodsSpoilageKey    = "GOODS_SPOILAGE";
    private final String otherKey            = "OTHER";
    private final String innerBufferKey      = "INNER_BUFFER"; //内物缓冲照
    private final String breakDetailsKey     = "BREAK_DETAILS";
    private final String brandKey            = "BRAND";
    private final String cleanKey            = "CLEAN";
    private final String goodCompleteKey     = "GOOD_COMPLETE";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only inflates the layout whose ids the view binder looks up. The list, grid and
        // listeners are set up in initViews and loadData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_upload_two);
    }
    @Override
    public void initViews() {
        // Captured here for the history record written in onUploadSuccess. The upload calls on
        // submit read the employee code from UserManager again.
        empCode=UserManager.getUserEntity().getEmpCode();
        waybillNum=getIntent().getStringExtra("waybillNum");
        unnormalType=getIntent().getStringExtra("unnormaltype");
        // The extra is cast to HashSet. When it is absent, the next line substitutes an empty set
        // so that the contains checks in the same-ticket branch never see null.
        serialAbnormal = (HashSet<String>) getIntent().getSerializableExtra("serialAbnormal"); //同票异常类型
        if(serialAbnormal==null)serialAbnormal=new HashSet<>();
        //初始化图片加载器
        CameraUtils.initImageLoader(this);
        // Used only in onUploadSuccess to save the upload history record.
        signRecordDao = new SearchHistoryRepository(activity);
        initModels();
        setPresenter(new ImageUploadPresenterImpl(this));
        // Exactly one branch below fills this list, and every branch adds at least five items, so
        // it is never empty after initViews.
        imageBeans=new ArrayList<>();
        // The title changes only for a non-empty type. Any non-empty value that is not listed gets
        // 异常-其他, and an empty or null type keeps the title from the layout.
        if(PmaTextUtils.isNotEmpty(unnormalType)){
            if(unnormalType.equals("UNNORMAL_BREAK")){
                image_back_title.setText("异常-损坏/变形（外包装破损)");
            }else if(unnormalType.equals("UNNORMAL_BREAK_PACKING_SOUND")){
                image_back_title.setText("异常-损坏/变形(外包装完好)");
            }else if(unnormalType.equals("UNNORMAL_GOODSHORT")){
                image_back_title.setText("异常-内物短少");
            }else if(unnormalType.equals("UNNORMAL_DAMP")){
                image_back_title.setText("异常-潮污");
            }else if(unnormalType.equals("UNNORMAL_DELAY")){
                image_back_title.setText("异常-内物变质（包装完好)");
            }else if(unnormalType.equals("UNNORMAL_PUBLICSIGN")){
                image_back_title.setText("异常-公关");
            }else if("UNNORMAL_SAMEVOTEODD".equals(unnormalType)){
                image_back_title.setText("同票多类异常");
            }else{
                image_back_title.setText("异常-其他");
            }
        }
        // There are two catalogues. A waybill that passes isValidFastWaybill gets one of three
        // lists whose flags all come from isTypeAllowed. Other waybills get per-type or
        // per-combination lists whose flags come from isTypeAllowed or are given as literals.
        if(WaybillUtils.isValidFastWaybill(waybillNum)){
            // Here unnormalType is compared in the null-tolerant
            // "X".equals(unnormalType) form, as in the other branch.
            if("UNNORMAL_BREAK".equals(unnormalType)||"UNNORMAL_DAMP".equals(unnormalType)||"UNNORMAL_GOODSHORT".equals(unnormalType)){
                // Each bean starts with an empty image URL. The second argument is the type key,
                // the third a label with HTML font markup, and the fourth a boolean flag. Example:
                // with UNNORMAL_BREAK, isTypeAllowed is true for the first five keys here and
                // false for otherKey, so only the 其他照 item is unflagged. UNNORMAL_DAMP and
                // UNNORMAL_GOODSHORT give the same result for this list.
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",isTypeAllowed(tagKey)));
                imageBeans.add(new ImageUploadingImageBean("",signCardKey,"开箱内物照：可见内物整体情况<font color='#FD4D21'> (必传) </font>",isTypeAllowed(signCardKey)));
                imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",isTypeAllowed(innerBufferKey)));
                imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",isTypeAllowed(breakPositionKey)));
                imageBeans.add(new ImageUploadingImageBean("",otherKey,"其他照",isTypeAllowed(otherKey)));
            }else if("UNNORMAL_BREAK_PACKING_SOUND".equals(unnormalType)||"UNNORMAL_DELAY".equals(unnormalType)){
                // Two items share completeKey, so both get the same flag from isTypeAllowed and
                // differ only by position in the list.
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",isTypeAllowed(tagKey)));
                imageBeans.add(new ImageUploadingImageBean("",signCardKey,"开箱内物照：可见内物整体情况<font color='#FD4D21'> (必传) </font>",isTypeAllowed(signCardKey)));
                imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",isTypeAllowed(innerBufferKey)));
                imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",isTypeAllowed(breakPositionKey)));
                imageBeans.add(new ImageUploadingImageBean("",otherKey,"其他照",isTypeAllowed(otherKey)));
            }else{
                // Any other type lands here with ten items, including null, UNNORMAL_ELSE and
                // UNNORMAL_SAMEVOTEODD. Example: UNNORMAL_PUBLICSIGN flags only the complete, tag,
                // signCard and breakPosition items. A type with no branch in isTypeAllowed flags
                // none.
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"全景照",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照",isTypeAllowed(tagKey)));
                imageBeans.add(new ImageUploadingImageBean("",signCardKey,"开箱内物照",isTypeAllowed(signCardKey)));
                imageBeans.add(new ImageUploadingImageBean("",dampPositionKey,"潮污照",isTypeAllowed(dampPositionKey)));
                imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损/变形照",isTypeAllowed(breakPositionKey)));
                imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"货物复磅照",isTypeAllowed(repeatWeightKey)));
                imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"重点部位照",isTypeAllowed(importantPositionKey)));
                imageBeans.add(new ImageUploadingImageBean("",unnormalTypeKey,"异常类型照",isTypeAllowed(unnormalTypeKey)));
                imageBeans.add(new ImageUploadingImageBean("",goodsSpoilageKey,"内物变质照",isTypeAllowed(goodsSpoilageKey)));
                imageBeans.add(new ImageUploadingImageBean("",otherKey,"其他照",isTypeAllowed(otherKey)));
            }
        }else{
            // Non-fast waybills. For each of these three types, isTypeAllowed returns true for all
            // five keys of the first five items, so those items are flagged. The brand and clean
            // items are passed a literal false.
            if("UNNORMAL_BREAK_PACKING_SOUND".equals(unnormalType)||"UNNORMAL_DAMP".equals(unnormalType)||"UNNORMAL_PUBLICSIGN".equals(unnormalType)){
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",isTypeAllowed(tagKey)));
                imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",isTypeAllowed(innerBufferKey)));
                imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",isTypeAllowed(breakPositionKey)));
                imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
            }else if("UNNORMAL_GOODSHORT".equals(unnormalType)){
                // For UNNORMAL_GOODSHORT, isTypeAllowed flags the complete, tag, innerBuffer and
                // breakPosition items. The importantPosition and repeatWeight items are given true
                // directly, and brand and clean are given false.
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",isTypeAllowed(tagKey)));
                imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",isTypeAllowed(innerBufferKey)));
                imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",isTypeAllowed(breakPositionKey)));
                // Passed a literal true because none of the key sets in isTypeAllowed contains
                // importantPositionKey, so calling it would give false.
                imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
            }else if("UNNORMAL_DELAY".equals(unnormalType)||"UNNORMAL_BREAK".equals(unnormalType)){
                // The flags here differ by type. With UNNORMAL_BREAK the first four items are
                // flagged. With UNNORMAL_DELAY the breakPosition item is not, because that type's
                // set in isTypeAllowed holds goodsSpoilageKey instead of breakPositionKey.
                imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",isTypeAllowed(completeKey)));
                imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",isTypeAllowed(tagKey)));
                imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",isTypeAllowed(innerBufferKey)));
                imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",isTypeAllowed(breakPositionKey)));
                imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
            }else if("UNNORMAL_SAMEVOTEODD".equals(unnormalType)){//同票多类异常：按所含异常类型的组合决定照片条目
                // Dropping UNNORMAL_DELAY when UNNORMAL_BREAK is present changes which branch
                // below matches, since several conditions test DELAY on its own. Example: {BREAK,
                // DELAY, GOODSHORT} becomes {BREAK, GOODSHORT}. The (PACKING_SOUND or DELAY) plus
                // GOODSHORT branch then no longer matches, and the (BREAK, DAMP or PUBLICSIGN)
                // plus GOODSHORT branch builds the list instead. The removal edits serialAbnormal
                // itself.
                if(serialAbnormal.contains("UNNORMAL_BREAK")&&serialAbnormal.contains("UNNORMAL_DELAY")){
                    serialAbnormal.remove("UNNORMAL_DELAY");
                }
                // Branches are tested top to bottom and the first match wins, so a broader
                // combination placed lower applies only when no more specific one above matched.
                // Every flag in this block is a literal, because isTypeAllowed has no branch for
                // UNNORMAL_SAMEVOTEODD and would return false for every key.
                if((serialAbnormal.contains("UNNORMAL_BREAK")||serialAbnormal.contains("UNNORMAL_DELAY"))&&
                        (serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")||serialAbnormal.contains("UNNORMAL_DAMP")||serialAbnormal.contains("UNNORMAL_PUBLICSIGN"))&&
                        serialAbnormal.contains("UNNORMAL_GOODSHORT")&&serialAbnormal.contains("UNNORMAL_ELSE")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    // In these combination lists the second panorama uses breakDetailsKey, while
                    // the per-type lists above reuse completeKey for it.
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK")||serialAbnormal.contains("UNNORMAL_DELAY"))&&
                        (serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")||serialAbnormal.contains("UNNORMAL_DAMP")||serialAbnormal.contains("UNNORMAL_PUBLICSIGN"))&&
                        serialAbnormal.contains("UNNORMAL_ELSE")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK")||serialAbnormal.contains("UNNORMAL_DAMP")||serialAbnormal.contains("UNNORMAL_PUBLICSIGN"))&&
                        serialAbnormal.contains("UNNORMAL_GOODSHORT")&&serialAbnormal.contains("UNNORMAL_ELSE")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")||serialAbnormal.contains("UNNORMAL_DELAY"))&&
                        serialAbnormal.contains("UNNORMAL_GOODSHORT")&&serialAbnormal.contains("UNNORMAL_ELSE")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK")||serialAbnormal.contains("UNNORMAL_DELAY"))&&
                        (serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")||serialAbnormal.contains("UNNORMAL_DAMP")||serialAbnormal.contains("UNNORMAL_PUBLICSIGN"))&&
                        serialAbnormal.contains("UNNORMAL_GOODSHORT")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK")||serialAbnormal.contains("UNNORMAL_DELAY"))&&
                        (serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")||serialAbnormal.contains("UNNORMAL_DAMP")||serialAbnormal.contains("UNNORMAL_PUBLICSIGN"))){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")||serialAbnormal.contains("UNNORMAL_DELAY"))&&
                        serialAbnormal.contains("UNNORMAL_GOODSHORT")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK")||serialAbnormal.contains("UNNORMAL_DAMP")||serialAbnormal.contains("UNNORMAL_PUBLICSIGN"))&&
                        serialAbnormal.contains("UNNORMAL_GOODSHORT")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照（必传）：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")||serialAbnormal.contains("UNNORMAL_DELAY"))&(serialAbnormal.contains("UNNORMAL_ELSE"))){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else if(serialAbnormal.contains("UNNORMAL_GOODSHORT")&&serialAbnormal.contains("UNNORMAL_ELSE")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"复磅照：剩余货物复磅<font color='#FD4D21'> (必传) </font>",true));
                }else if((serialAbnormal.contains("UNNORMAL_BREAK")||serialAbnormal.contains("UNNORMAL_DAMP")||serialAbnormal.contains("UNNORMAL_PUBLICSIGN"))&&serialAbnormal.contains("UNNORMAL_ELSE")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else if(serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")&&serialAbnormal.contains("UNNORMAL_DELAY")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else if(serialAbnormal.contains("UNNORMAL_BREAK")&&serialAbnormal.contains("UNNORMAL_DAMP")&&serialAbnormal.contains("UNNORMAL_PUBLICSIGN")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else if(serialAbnormal.contains("UNNORMAL_BREAK")&&serialAbnormal.contains("UNNORMAL_DAMP")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"含外包装全景照：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位照：远拍货物及外包装受损<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",importantPositionKey,"破损部位照：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else if(serialAbnormal.contains("UNNORMAL_BREAK_PACKING_SOUND")){
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"外包装完好全景照①：可见标签及包装的整体<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"外包装完好全景照②：与①共体现五个面完好<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：可见缓冲物材质和包装情况<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损部位：重点破损部位<font color='#FD4D21'> (必传) </font>",true));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照",false));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照",false));
                }else{
                    imageBeans.add(new ImageUploadingImageBean("",goodCompleteKey,"全景照"));
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"包装完好照"));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照"));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲照"));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损/变形照"));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"破损细节照"));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照"));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照"));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"货物复磅照"));
                    imageBeans.add(new ImageUploadingImageBean("",otherKey,"其他照"));
                }
            }else{
                // UNNORMAL_ELSE gets its own five-item list. Any other non-fast type not handled
                // above, null included, gets the ten-item list below.
                if("UNNORMAL_ELSE".equals(unnormalType)){
                    imageBeans.add(new ImageUploadingImageBean("",goodCompleteKey,"含外包装全景照：可见标签及包装的整体"));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照：可见单号"));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲物照：内物及内包装缓冲物"));
                    imageBeans.add(new ImageUploadingImageBean("",signCardKey,"内物照（非必传）：可见内物完好照片"));
                    imageBeans.add(new ImageUploadingImageBean("",otherKey,"其他照（非必传）"));
                }else{
                    imageBeans.add(new ImageUploadingImageBean("",goodCompleteKey,"全景照"));
                    imageBeans.add(new ImageUploadingImageBean("",completeKey,"包装完好照"));
                    imageBeans.add(new ImageUploadingImageBean("",tagKey,"标签照"));
                    imageBeans.add(new ImageUploadingImageBean("",innerBufferKey,"内物缓冲照"));
                    imageBeans.add(new ImageUploadingImageBean("",breakPositionKey,"破损/变形照"));
                    imageBeans.add(new ImageUploadingImageBean("",breakDetailsKey,"破损细节照"));
                    imageBeans.add(new ImageUploadingImageBean("",brandKey,"品牌照"));
                    imageBeans.add(new ImageUploadingImageBean("",cleanKey,"清点照"));
                    imageBeans.add(new ImageUploadingImageBean("",repeatWeightKey,"货物复磅照"));
                    imageBeans.add(new ImageUploadingImageBean("",otherKey,"其他照"));
                }
            }
        }
        //分割线
        SpacingItemDecoration spacingItemDecoration=new SpacingItemDecoration(1);
        adapter=new PictureAdapter(this, imageBeans, R.layout.list_item_picture_menu_two);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(spacingItemDecoration);

        // Three vertical columns. With reverse layout off, item 0 sits at the start, matching list
        // order.
        StaggeredGridLayoutManager pictureGridLayoutManager=new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        pictureGridLayoutManager.setReverseLayout(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setLayoutManager(pictureGridLayoutManager);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        //点击图片后
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // The index is saved before the picker opens because the choice comes back later
                // through onActivityResult, where compressImage uses it to fill the tapped item.
                clickedPosition = position;
                if(mSwitch.isChecked()){ //拍照
                    CameraUtils.openCamera(ImageUploadingTwoActivity.this, 1);
                }else{ //相册
                    CameraUtils.openGallery(ImageUploadingTwoActivity.this, 1, 2, 1, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorBlack));
                }
            }
        });
    }

    @Override
    public void loadData() {
        //确定按钮
        tvSubmit.setOnClickListener(this);
        //关闭按钮
        tvCancle.setOnClickListener(this);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }
    @Override
    public void onDeleteClick(View view, Object tag) {
        //删除事件触发
        if(view.getId()==R.id.iv_picture_delete){
            // The tag must hold the item index as an Integer, or the cast fails. Resetting the URL
            // to the same empty value every item starts with returns the item to its initial
            // unfilled state, and the full refresh redraws every cell.
            int position=(int) tag;
            imageBeans.get(position).setImageUrl("");
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onClick(View v) {
        // Cancel only finishes the screen. No result is set on this path.
        switch (v.getId()){
            case R.id.tv_bottom_cancle://关闭
                finish();
                break;
            case R.id.tv_bottom_submit:// 提交
                // uploadedNum counts items that have a photo, and completeImgNull is the index of
                // the first flagged item without one. The loop stops at that item, leaving the
                // count partial, but the method returns before the count is used in that case.
                int uploadedNum=0;
                int completeImgNull=-1; //-1 表示正常
                for(int i = 0; i < imageBeans.size(); i++){
                    boolean isHasImgUrl = !PmaTextUtils.isEmpty(imageBeans.get(i).getImageUrl());
                    if(isHasImgUrl)uploadedNum++; //计算有url的图片有几张
                    // Only the bean's isMust value decides whether an item is required here. The
                    // (必传) text inside a label is display only.
                    boolean isMust = imageBeans.get(i).isMust();
                    if(!isHasImgUrl && isMust){
                        completeImgNull = i; //必须却为空的那个照片
                        break;
                    }
                }
                if(completeImgNull!=-1){
                    String s = imageBeans.get(completeImgNull).getAbnormalTypeName();
                    // The message uses the label text before its markup: indexOf finds "font", and
                    // i-1 also drops the '<' in front of it. Example: "标签照：可见单号<font color=...>
                    // (必传) </font>" gives "标签照：可见单号为必传,请先选择照片.". A label without markup is used
                    // whole.
                    int i = s.indexOf("font");
                   if(i>-1){
                       ToastUtils.showErrorMessage(s.substring(0,i-1)+"为必传,请先选择照片.");
                   }else{
                       ToastUtils.showErrorMessage(s+"为必传,请先选择照片.");
                   }
                    return;
                }
                // Inclusive range 4 to 10: 3 or 11 photos are rejected, 4 and 10 pass. This runs
                // only after every flagged item has a photo.
                if(uploadedNum<4||uploadedNum>10){
                    ToastUtils.showErrorMessage("图片上传数量只能为4-10张.");
                    return;
                }
                // This is the same waybill test that chose the catalogue in initViews, so a list
                // built for the fast catalogue is sent with uploadImagesWithBody and any other
                // with uploadImages.
                if(WaybillUtils.isValidFastWaybill(waybillNum)){ //是否是快递电子面单运单
                    ((ImageUploadContract.ImageUploadView) basePresenter).uploadImagesWithBody(imageBeans,waybillNum,UserManager.getUserEntity().getEmpCode());
                }else {
                    ((ImageUploadContract.ImageUploadView) basePresenter).uploadImages(imageBeans,waybillNum,UserManager.getUserEntity().getEmpCode());
                }
                break;
            default:break;
        }
    }

    /**
     * Returns true only when the key is in the fixed set for the current unnormalType. Types
     * without a branch here, such as null, UNNORMAL_ELSE and UNNORMAL_SAMEVOTEODD, return false
     * for every key. Example: UNNORMAL_BREAK_PACKING_SOUND shares a set with UNNORMAL_DAMP that
     * includes dampPositionKey, and the inner test then excludes it. dampPositionKey therefore
     * gives false for that type but true for UNNORMAL_DAMP, while signCardKey gives true for both.
     */
    private boolean isTypeAllowed(String compareStr){
        if("UNNORMAL_BREAK".equals(unnormalType)){
            if(compareStr.equals(completeKey)|| compareStr.equals(tagKey) || compareStr.equals(signCardKey)|| compareStr.equals(breakPositionKey)|| compareStr.equals(innerBufferKey)){
                return true;
            }
        }else if("UNNORMAL_DAMP".equals(unnormalType) || "UNNORMAL_BREAK_PACKING_SOUND".equals(unnormalType) ){
            if(compareStr.equals(completeKey)|| compareStr.equals(tagKey) || compareStr.equals(signCardKey)|| compareStr.equals(dampPositionKey)|| compareStr.equals(innerBufferKey)|| compareStr.equals(breakPositionKey)){
                if("UNNORMAL_BREAK_PACKING_SOUND".equals(unnormalType) ){
                    return !compareStr.equals(dampPositionKey);
                }else{
                    return true;
                }
            }
        }else if("UNNORMAL_GOODSHORT".equals(unnormalType)){
            if(compareStr.equals(completeKey)|| compareStr.equals(tagKey) || compareStr.equals(signCardKey)|| compareStr.equals(repeatWeightKey)|| compareStr.equals(innerBufferKey)|| compareStr.equals(breakPositionKey)){
                return true;
            }
        }else if("UNNORMAL_DELAY".equals(unnormalType)){
            if(compareStr.equals(completeKey)|| compareStr.equals(tagKey) || compareStr.equals(signCardKey)|| compareStr.equals(goodsSpoilageKey)|| compareStr.equals(innerBufferKey)){
                return true;
            }
        }else if("UNNORMAL_PUBLICSIGN".equals(unnormalType)){
            if(compareStr.equals(completeKey)|| compareStr.equals(tagKey) || compareStr.equals(signCardKey)|| compareStr.equals(breakPositionKey)|| compareStr.equals(innerBufferKey)){
                return true;
            }
        }
        return false;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two result branches are independent: request code 2 carries the gallery selection
        // list, and 19001 is the branch marked as the camera. Any other code, or a result other
        // than RESULT_OK, changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        //选照片
        if(requestCode==2 && resultCode==RESULT_OK){
            if(data!=null){
                // Only the first selected path is used. If that file does not exist, a toast is
                // shown and no item changes.
                List<String> localImgUrls = data.getStringArrayListExtra("select_result");
                if(localImgUrls.size()>0){
                    String localImgUrl = localImgUrls.get(0);
                    //判断图片路径问题
                    File picture_icon = new File(localImgUrl);
                    if (!picture_icon.exists()) {
                        ToastUtils.showErrorMessage("破损图片，请重新选择！");
                        return;
                    }
                    compressImage(localImgUrls.get(0));
                }
            }
        }
        //照相
        if(requestCode==19001&& resultCode==RESULT_OK){
            // The media scan runs first, and its callback supplies the path; only path[0] is
            // compressed. clickedPosition is read when compressImage runs inside that callback,
            // not at the moment the result arrives.
            CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                @Override
                public void onScanned(String[] path) {
                    compressImage(path[0]);
                }
            });
        }
    }
    /**
     * 压缩图片
     * @param fromPath  原图片的路径
     */
    private void compressImage(final String fromPath) {
        //压缩图片
        if(clickedPosition!=-1){
            // This needs a pending item and a non-empty path. Otherwise the photo is dropped, and
            // with an empty path clickedPosition keeps its value.
            if(!PmaTextUtils.isEmpty(fromPath)){
                File fromFile = new File(fromPath);
                // The index is copied into a final local because clickedPosition is reset right
                // after launch, and a later tap may change it before the compression callback
                // runs.
                final int position = clickedPosition;
                Luban.with(ImageUploadingTwoActivity.this)
                        .load(fromPath)                            //传入要压缩的图片
                        .setTargetDir(FileUtils.getImgDir())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }
                            @Override
                            public void onSuccess(File file) {
                                // The compressed file's path is what the item stores, not the
                                // picked one. An item that already has a photo is overwritten.
                                imageBeans.get(position).setImageUrl(file.getPath());
                                adapter.notifyItemChanged(position);
                            }
                            // On failure the item keeps its previous URL and nothing is shown.
                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
                // Reset so that a later result with no new tap cannot fill this item.
                clickedPosition=-1;
            }
        }
    }
    /**
     * This screen takes no action on these interface callbacks; the empty ones below are the same.
     */
    @Override
    public void onWaybillChecked() {
    }
    @Override
    public void onUploadSuccess() {
        // The history key joins a fixed prefix with unnormalType, so each type is recorded
        // separately; a null type puts the text "null" into the key.
        signRecordDao.saveHistoryNow(empCode,waybillNum,"EXPSIGNIMGUP"+unnormalType); //保存上传照片的类型
        Intent intent=new Intent();
        // Result code 3 with the extra submitType=success is returned to the caller before the
        // screen closes.
        intent.putExtra("submitType","success");
        setResult(3,intent);
        finish();
    }
    @Override
    public void onQuotaReached() {
    }
    public void onPhotoTaken(String photoPath) {

    }
    @Override
    public void onBluetoothStateChanged() {

    }
    @Override
    public void showServerTime(String serverTime) {

    }
    @Override
    public void showWaybillImage(String waybillNumber, ImageView imageView) {
    }
    @Override
    public void onSignatureSubmitted() {
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }
}

package com.torsavel.module_video;

/**
 * 视频：一集
 */
public class Vi {
    /** 视频id */
    public String vid;
    /** 所在父级目录的id */
    public String pid;
    /** 在父级目录中的序号，从1开始 */
    public int index;
    public String title;
    /** 封面地址，没有时为空 */
    public String image;
    /** 观看人数 */
    public int watched;
    /** 1：已收藏 */
    public int isShou;
}

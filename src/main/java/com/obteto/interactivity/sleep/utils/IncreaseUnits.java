/*
 * Compares two counts into a percentage change string and a direction flag; equal values and
 * both-zero give the same "-%" and "-1".
 */
package com.obteto.interactivity.sleep.utils;

//数据比较的计算：
/**
 * result[0] 为百分比   100%展示
 * result[1] 为正负号   1表示箭头向上   0表示-  -1为箭头向下
 */
public class IncreaseUnits {
    public static String[] dataContrast(int current,int other){
        String []result=new String[2];
        //首先返回格式
        if(other==0&&current==0){
            //都是0的情况
            result[0]="-%";
            result[1]="-1";
        }else if(other==0){
            //只有前者有数值的情况
            result[0]="+100%";
            result[1]="1";
        }else{
            //都有数值的情况
            int ct=(current*100/other);
            if(ct>100){
                //返回正值
                result[0]="+"+(ct-100)+"%";
                result[1]="1";
            }else if(ct==100){
                //相等的时候按照不正负相处理或者按1处理
                result[0]="-%";
                result[1]="-1";
            }else{
                //小于的时候显示正常负值
                result[0]=(ct-100)+"%";
                result[1]="0";
            }
        }
        return result;
    }
}

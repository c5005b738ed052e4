package com.telbelia.socialtv.tvhomeapp.tools;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtil {
    /**
     * double类型 格式化后 返回String类型， 保留两位小数
     *
     * <p>
     * 0.00 类型格式化
     * @param value
     * @return
     */
    public static String doubleToString(double value){
        DecimalFormat decimalformat=new DecimalFormat("0.00");
        //format 返回的是字符串
        return decimalformat.format(value);
    }
    /**
     * 将BigDecimal 是记录金钱的数目精确显示为两位小数
     *
     * <p>
     * 0.00 类型格式化
     * @param value
     * @return
     */
    public static String bigDecimalToString(BigDecimal value){
        DecimalFormat decimalformat=new DecimalFormat("0.00");
        //format 返回的是字符串
        return decimalformat.format(value);
    }
}

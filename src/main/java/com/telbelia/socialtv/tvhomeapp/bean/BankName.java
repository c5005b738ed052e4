/*
 * Holds one optional text value for each of 165 uppercase code keys, as a plain mutable JavaBean
 * with no logic of its own. Every key is a private String field with a public getter that returns
 * the stored reference and a public setter that overwrites it. Callers fill an instance one key at
 * a time and read back whichever keys they need. No field depends on another, no method checks or
 * transforms its argument, and no call order is required: a getter called before its setter simply
 * returns null. The getter and setter pairs follow the same sequence as the field list, so a key's
 * field position shows where its accessors sit.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * The compiler supplies the only constructor, a public no-argument one that leaves every field
 * null, so an instance carries values only once its setters have been called. There are no equals,
 * hashCode or toString overrides, so two instances holding identical values are still unequal
 * under equals, and printing one shows only the class name and identity hash. The class does not
 * implement Serializable, so Java's built-in object serialization rejects an instance with
 * NotSerializableException.
 */
public class BankName {

    /**
     * Each field is private, non-final and has no initializer, so it starts as null and may later
     * hold null, an empty string or any text. Nothing here ties a value's content to its field's
     * name. The names keep an all-caps spelling rather than lowerCamelCase, and each accessor
     * reuses that spelling exactly after get or set.
     */
    private String SRCB;
    private String BGB;
    private String SHRCB;
    private String BJBANK;
    private String WHCCB;
    private String BOZK;
    private String KORLABANK;
    private String SPABANK;
    private String SDEB;
    private String HURCB;
    private String WRCB;
    private String BOCY;
    private String CZBANK;
    private String HDBANK;
    private String BOC;
    private String BOD;
    private String CCB;
    private String ZYCBANK;
    private String SXCB;
    private String GZRCU;
    private String ZJKCCB;
    private String BOJZ;
    private String BOP;
    private String HKB;
    private String SPDB;
    private String NXRCU;
    private String NYNB;
    private String GRCB;
    private String BOSZ;
    private String HZCB;
    private String HSBK;
    private String HBC;
    private String JXBANK;
    private String HRXJB;
    private String BODD;
    private String AYCB;
    private String EGBANK;
    private String CDB;
    private String TCRCB;
    private String NJCB;
    private String ZZBANK;
    private String DYCB;
    private String YBCCB;
    private String SCRCU;
    private String KLB;
    private String LSBANK;
    private String YDRCB;
    private String CCQTGB;
    private String FDB;
    private String JSRCU;
    private String JNBANK;
    private String CMB;
    private String JINCHB;
    private String FXCB;
    private String WHRCB;
    private String HBYCBANK;
    private String TZCB;
    private String TACCB;
    private String XCYH;
    private String CEB;
    private String NXBANK;
    private String HSBANK;
    private String JJBANK;
    private String NHQS;
    private String MTBANK;
    private String LANGFB;
    private String ASCB;
    private String KSRB;
    private String YXCCB;
    private String DLB;
    private String DRCBCL;
    private String GCB;
    private String NBBANK;
    private String BOYK;
    private String SXRCCU;
    private String GLBANK;
    private String BOQH;
    private String CDRCB;
    private String QDCCB;
    private String HKBEA;
    private String HBHSBANK;
    private String WZCB;
    private String TRCB;
    private String QLBANK;
    private String GDRCC;
    private String ZJTLCB;
    private String GZB;
    private String GYCB;
    private String CQBANK;
    private String DAQINGB;
    private String CGNB;
    private String SCCB;
    private String CSRCB;
    private String SHBANK;
    private String JLBANK;
    private String CZRCB;
    private String BANKWF;
    private String ZRCBANK;
    private String FJHXBC;
    private String ZJNX;
    private String LZYH;
    private String JSB;
    private String BOHAIB;
    private String CZCB;
    private String YQCCB;
    private String SJBANK;
    private String XABANK;
    private String BSB;
    private String JSBANK;
    private String FSCB;
    private String HNRCU;
    private String COMM;
    private String XTB;
    private String CITIC;
    private String HXBANK;
    private String HNRCC;
    private String DYCCB;
    private String ORBANK;
    private String BJRCB;
    private String XYBANK;
    private String ZGCCB;
    private String CDCB;
    private String HANABANK;
    private String CMBC;
    private String LYBANK;
    private String GDB;
    private String ZBCB;
    private String CBKF;
    /**
     * This is the one field name with a digit in it, and that digit changes the property name bean
     * tooling derives from its accessors.
     */
    private String H3CB;
    private String CIB;
    private String CRCBANK;
    private String SZSBK;
    private String DZBANK;
    private String SRBANK;
    private String LSCCB;
    private String JXRCU;
    private String ICBC;
    private String JZBANK;
    private String HZCCB;
    private String NHB;
    private String XXBANK;
    private String JRCB;
    private String YNRCC;
    private String ABC;
    private String GXRCU;
    private String PSBC;
    private String BZMD;
    private String ARCU;
    private String GSRCU;
    private String LYCB;
    private String JLRCU;
    private String URMQCCB;
    private String XLBANK;
    private String CSCB;
    private String JHBANK;
    private String BHB;
    private String NBYZ;
    private String LSBC;
    private String BOCD;
    private String SDRCU;
    private String NCB;
    private String TCCB;
    private String WJRCB;
    private String CBBQS;
    /**
     * Reflection does not promise this source order: Class.getDeclaredFields returns fields in no
     * particular order, so code that walks these fields reflectively should sort them or look each
     * one up by name.
     */
    private String HBRCU;

    /**
     * Returns the stored reference directly, with no copy. String is immutable, so a caller cannot
     * alter the held value through the returned object. Before any setSRCB call, or after
     * setSRCB(null), the result is null, so a caller that needs text must check for it.
     */
    public String getSRCB() {
        return SRCB;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the instance. Written as SRCB = SRCB, the parameter would be assigned to itself and the
     * field would keep its old value. Repeated calls keep only the last value passed.
     */
    public void setSRCB(String SRCB) {
        this.SRCB = SRCB;
    }

    /**
     * Under the JavaBeans naming rule, a name after get whose first two characters are both
     * uppercase keeps its case. So getBGB and setBGB form a read-write property named BGB, not
     * bGB. The same holds for every pair in the class except H3CB.
     */
    public String getBGB() {
        return BGB;
    }

    /**
     * A bean tool treats getBGB and setBGB as one property only while the setter's parameter type
     * matches the getter's return type. If either is changed to another type, the setter no longer
     * pairs with the getter, and the property appears read-only.
     */
    public void setBGB(String BGB) {
        this.BGB = BGB;
    }

    public String getSHRCB() {
        return SHRCB;
    }

    public void setSHRCB(String SHRCB) {
        this.SHRCB = SHRCB;
    }

    public String getBJBANK() {
        return BJBANK;
    }

    public void setBJBANK(String BJBANK) {
        this.BJBANK = BJBANK;
    }

    public String getWHCCB() {
        return WHCCB;
    }

    public void setWHCCB(String WHCCB) {
        this.WHCCB = WHCCB;
    }

    public String getBOZK() {
        return BOZK;
    }

    public void setBOZK(String BOZK) {
        this.BOZK = BOZK;
    }

    public String getKORLABANK() {
        return KORLABANK;
    }

    public void setKORLABANK(String KORLABANK) {
        this.KORLABANK = KORLABANK;
    }

    public String getSPABANK() {
        return SPABANK;
    }

    public void setSPABANK(String SPABANK) {
        this.SPABANK = SPABANK;
    }

    public String getSDEB() {
        return SDEB;
    }

    public void setSDEB(String SDEB) {
        this.SDEB = SDEB;
    }

    public String getHURCB() {
        return HURCB;
    }

    public void setHURCB(String HURCB) {
        this.HURCB = HURCB;
    }

    public String getWRCB() {
        return WRCB;
    }

    public void setWRCB(String WRCB) {
        this.WRCB = WRCB;
    }

    public String getBOCY() {
        return BOCY;
    }

    public void setBOCY(String BOCY) {
        this.BOCY = BOCY;
    }

    public String getCZBANK() {
        return CZBANK;
    }

    public void setCZBANK(String CZBANK) {
        this.CZBANK = CZBANK;
    }

    public String getHDBANK() {
        return HDBANK;
    }

    public void setHDBANK(String HDBANK) {
        this.HDBANK = HDBANK;
    }

    /**
     * Several names share a prefix, such as BOC, BOCY and BOCD, or CZBANK, CZCB and CZRCB. Each
     * reads its own field, so a mistyped name still compiles against a different real accessor and
     * silently returns the wrong key's value.
     */
    public String getBOC() {
        return BOC;
    }

    public void setBOC(String BOC) {
        this.BOC = BOC;
    }

    public String getBOD() {
        return BOD;
    }

    /**
     * Writes only BOD. BODD is an unrelated field with its own setter, so setting one never clears
     * or updates the other.
     */
    public void setBOD(String BOD) {
        this.BOD = BOD;
    }

    public String getCCB() {
        return CCB;
    }

    public void setCCB(String CCB) {
        this.CCB = CCB;
    }

    public String getZYCBANK() {
        return ZYCBANK;
    }

    public void setZYCBANK(String ZYCBANK) {
        this.ZYCBANK = ZYCBANK;
    }

    public String getSXCB() {
        return SXCB;
    }

    public void setSXCB(String SXCB) {
        this.SXCB = SXCB;
    }

    public String getGZRCU() {
        return GZRCU;
    }

    public void setGZRCU(String GZRCU) {
        this.GZRCU = GZRCU;
    }

    public String getZJKCCB() {
        return ZJKCCB;
    }

    public void setZJKCCB(String ZJKCCB) {
        this.ZJKCCB = ZJKCCB;
    }

    public String getBOJZ() {
        return BOJZ;
    }

    public void setBOJZ(String BOJZ) {
        this.BOJZ = BOJZ;
    }

    public String getBOP() {
        return BOP;
    }

    public void setBOP(String BOP) {
        this.BOP = BOP;
    }

    public String getHKB() {
        return HKB;
    }

    public void setHKB(String HKB) {
        this.HKB = HKB;
    }

    public String getSPDB() {
        return SPDB;
    }

    public void setSPDB(String SPDB) {
        this.SPDB = SPDB;
    }

    public String getNXRCU() {
        return NXRCU;
    }

    public void setNXRCU(String NXRCU) {
        this.NXRCU = NXRCU;
    }

    public String getNYNB() {
        return NYNB;
    }

    public void setNYNB(String NYNB) {
        this.NYNB = NYNB;
    }

    public String getGRCB() {
        return GRCB;
    }

    public void setGRCB(String GRCB) {
        this.GRCB = GRCB;
    }

    public String getBOSZ() {
        return BOSZ;
    }

    public void setBOSZ(String BOSZ) {
        this.BOSZ = BOSZ;
    }

    public String getHZCB() {
        return HZCB;
    }

    public void setHZCB(String HZCB) {
        this.HZCB = HZCB;
    }

    public String getHSBK() {
        return HSBK;
    }

    public void setHSBK(String HSBK) {
        this.HSBK = HSBK;
    }

    public String getHBC() {
        return HBC;
    }

    public void setHBC(String HBC) {
        this.HBC = HBC;
    }

    public String getJXBANK() {
        return JXBANK;
    }

    public void setJXBANK(String JXBANK) {
        this.JXBANK = JXBANK;
    }

    public String getHRXJB() {
        return HRXJB;
    }

    public void setHRXJB(String HRXJB) {
        this.HRXJB = HRXJB;
    }

    public String getBODD() {
        return BODD;
    }

    public void setBODD(String BODD) {
        this.BODD = BODD;
    }

    public String getAYCB() {
        return AYCB;
    }

    public void setAYCB(String AYCB) {
        this.AYCB = AYCB;
    }

    public String getEGBANK() {
        return EGBANK;
    }

    public void setEGBANK(String EGBANK) {
        this.EGBANK = EGBANK;
    }

    public String getCDB() {
        return CDB;
    }

    public void setCDB(String CDB) {
        this.CDB = CDB;
    }

    public String getTCRCB() {
        return TCRCB;
    }

    public void setTCRCB(String TCRCB) {
        this.TCRCB = TCRCB;
    }

    public String getNJCB() {
        return NJCB;
    }

    public void setNJCB(String NJCB) {
        this.NJCB = NJCB;
    }

    public String getZZBANK() {
        return ZZBANK;
    }

    public void setZZBANK(String ZZBANK) {
        this.ZZBANK = ZZBANK;
    }

    public String getDYCB() {
        return DYCB;
    }

    public void setDYCB(String DYCB) {
        this.DYCB = DYCB;
    }

    public String getYBCCB() {
        return YBCCB;
    }

    public void setYBCCB(String YBCCB) {
        this.YBCCB = YBCCB;
    }

    public String getSCRCU() {
        return SCRCU;
    }

    public void setSCRCU(String SCRCU) {
        this.SCRCU = SCRCU;
    }

    public String getKLB() {
        return KLB;
    }

    public void setKLB(String KLB) {
        this.KLB = KLB;
    }

    public String getLSBANK() {
        return LSBANK;
    }

    public void setLSBANK(String LSBANK) {
        this.LSBANK = LSBANK;
    }

    public String getYDRCB() {
        return YDRCB;
    }

    public void setYDRCB(String YDRCB) {
        this.YDRCB = YDRCB;
    }

    public String getCCQTGB() {
        return CCQTGB;
    }

    public void setCCQTGB(String CCQTGB) {
        this.CCQTGB = CCQTGB;
    }

    public String getFDB() {
        return FDB;
    }

    public void setFDB(String FDB) {
        this.FDB = FDB;
    }

    public String getJSRCU() {
        return JSRCU;
    }

    public void setJSRCU(String JSRCU) {
        this.JSRCU = JSRCU;
    }

    public String getJNBANK() {
        return JNBANK;
    }

    public void setJNBANK(String JNBANK) {
        this.JNBANK = JNBANK;
    }

    /**
     * Reads CMB alone. No method here falls back from one key to another, so an unset CMB yields
     * null even when CMBC holds text.
     */
    public String getCMB() {
        return CMB;
    }

    public void setCMB(String CMB) {
        this.CMB = CMB;
    }

    public String getJINCHB() {
        return JINCHB;
    }

    public void setJINCHB(String JINCHB) {
        this.JINCHB = JINCHB;
    }

    public String getFXCB() {
        return FXCB;
    }

    public void setFXCB(String FXCB) {
        this.FXCB = FXCB;
    }

    public String getWHRCB() {
        return WHRCB;
    }

    public void setWHRCB(String WHRCB) {
        this.WHRCB = WHRCB;
    }

    public String getHBYCBANK() {
        return HBYCBANK;
    }

    public void setHBYCBANK(String HBYCBANK) {
        this.HBYCBANK = HBYCBANK;
    }

    public String getTZCB() {
        return TZCB;
    }

    public void setTZCB(String TZCB) {
        this.TZCB = TZCB;
    }

    public String getTACCB() {
        return TACCB;
    }

    public void setTACCB(String TACCB) {
        this.TACCB = TACCB;
    }

    public String getXCYH() {
        return XCYH;
    }

    public void setXCYH(String XCYH) {
        this.XCYH = XCYH;
    }

    public String getCEB() {
        return CEB;
    }

    public void setCEB(String CEB) {
        this.CEB = CEB;
    }

    /**
     * Setters neither trim nor normalize. An empty string comes back as an empty string rather
     * than null, and " x" and "x" stay distinct, so a caller that treats blank and absent alike
     * must check both itself.
     */
    public String getNXBANK() {
        return NXBANK;
    }

    public void setNXBANK(String NXBANK) {
        this.NXBANK = NXBANK;
    }

    public String getHSBANK() {
        return HSBANK;
    }

    public void setHSBANK(String HSBANK) {
        this.HSBANK = HSBANK;
    }

    public String getJJBANK() {
        return JJBANK;
    }

    public void setJJBANK(String JJBANK) {
        this.JJBANK = JJBANK;
    }

    public String getNHQS() {
        return NHQS;
    }

    public void setNHQS(String NHQS) {
        this.NHQS = NHQS;
    }

    public String getMTBANK() {
        return MTBANK;
    }

    public void setMTBANK(String MTBANK) {
        this.MTBANK = MTBANK;
    }

    public String getLANGFB() {
        return LANGFB;
    }

    public void setLANGFB(String LANGFB) {
        this.LANGFB = LANGFB;
    }

    public String getASCB() {
        return ASCB;
    }

    /**
     * The fields are plain rather than volatile, and no method synchronizes. A value written here
     * by one thread is guaranteed visible to another only after some outside happens-before step,
     * such as passing the instance through a synchronized block or a concurrent collection.
     */
    public void setASCB(String ASCB) {
        this.ASCB = ASCB;
    }

    public String getKSRB() {
        return KSRB;
    }

    public void setKSRB(String KSRB) {
        this.KSRB = KSRB;
    }

    public String getYXCCB() {
        return YXCCB;
    }

    public void setYXCCB(String YXCCB) {
        this.YXCCB = YXCCB;
    }

    public String getDLB() {
        return DLB;
    }

    public void setDLB(String DLB) {
        this.DLB = DLB;
    }

    public String getDRCBCL() {
        return DRCBCL;
    }

    public void setDRCBCL(String DRCBCL) {
        this.DRCBCL = DRCBCL;
    }

    public String getGCB() {
        return GCB;
    }

    public void setGCB(String GCB) {
        this.GCB = GCB;
    }

    public String getNBBANK() {
        return NBBANK;
    }

    public void setNBBANK(String NBBANK) {
        this.NBBANK = NBBANK;
    }

    public String getBOYK() {
        return BOYK;
    }

    public void setBOYK(String BOYK) {
        this.BOYK = BOYK;
    }

    public String getSXRCCU() {
        return SXRCCU;
    }

    public void setSXRCCU(String SXRCCU) {
        this.SXRCCU = SXRCCU;
    }

    public String getGLBANK() {
        return GLBANK;
    }

    public void setGLBANK(String GLBANK) {
        this.GLBANK = GLBANK;
    }

    public String getBOQH() {
        return BOQH;
    }

    public void setBOQH(String BOQH) {
        this.BOQH = BOQH;
    }

    public String getCDRCB() {
        return CDRCB;
    }

    public void setCDRCB(String CDRCB) {
        this.CDRCB = CDRCB;
    }

    public String getQDCCB() {
        return QDCCB;
    }

    public void setQDCCB(String QDCCB) {
        this.QDCCB = QDCCB;
    }

    public String getHKBEA() {
        return HKBEA;
    }

    public void setHKBEA(String HKBEA) {
        this.HKBEA = HKBEA;
    }

    public String getHBHSBANK() {
        return HBHSBANK;
    }

    public void setHBHSBANK(String HBHSBANK) {
        this.HBHSBANK = HBHSBANK;
    }

    public String getWZCB() {
        return WZCB;
    }

    public void setWZCB(String WZCB) {
        this.WZCB = WZCB;
    }

    public String getTRCB() {
        return TRCB;
    }

    public void setTRCB(String TRCB) {
        this.TRCB = TRCB;
    }

    public String getQLBANK() {
        return QLBANK;
    }

    public void setQLBANK(String QLBANK) {
        this.QLBANK = QLBANK;
    }

    public String getGDRCC() {
        return GDRCC;
    }

    public void setGDRCC(String GDRCC) {
        this.GDRCC = GDRCC;
    }

    public String getZJTLCB() {
        return ZJTLCB;
    }

    public void setZJTLCB(String ZJTLCB) {
        this.ZJTLCB = ZJTLCB;
    }

    public String getGZB() {
        return GZB;
    }

    public void setGZB(String GZB) {
        this.GZB = GZB;
    }

    public String getGYCB() {
        return GYCB;
    }

    public void setGYCB(String GYCB) {
        this.GYCB = GYCB;
    }

    public String getCQBANK() {
        return CQBANK;
    }

    public void setCQBANK(String CQBANK) {
        this.CQBANK = CQBANK;
    }

    public String getDAQINGB() {
        return DAQINGB;
    }

    public void setDAQINGB(String DAQINGB) {
        this.DAQINGB = DAQINGB;
    }

    public String getCGNB() {
        return CGNB;
    }

    public void setCGNB(String CGNB) {
        this.CGNB = CGNB;
    }

    public String getSCCB() {
        return SCCB;
    }

    public void setSCCB(String SCCB) {
        this.SCCB = SCCB;
    }

    public String getCSRCB() {
        return CSRCB;
    }

    public void setCSRCB(String CSRCB) {
        this.CSRCB = CSRCB;
    }

    public String getSHBANK() {
        return SHBANK;
    }

    public void setSHBANK(String SHBANK) {
        this.SHBANK = SHBANK;
    }

    public String getJLBANK() {
        return JLBANK;
    }

    public void setJLBANK(String JLBANK) {
        this.JLBANK = JLBANK;
    }

    public String getCZRCB() {
        return CZRCB;
    }

    public void setCZRCB(String CZRCB) {
        this.CZRCB = CZRCB;
    }

    public String getBANKWF() {
        return BANKWF;
    }

    public void setBANKWF(String BANKWF) {
        this.BANKWF = BANKWF;
    }

    public String getZRCBANK() {
        return ZRCBANK;
    }

    public void setZRCBANK(String ZRCBANK) {
        this.ZRCBANK = ZRCBANK;
    }

    public String getFJHXBC() {
        return FJHXBC;
    }

    public void setFJHXBC(String FJHXBC) {
        this.FJHXBC = FJHXBC;
    }

    public String getZJNX() {
        return ZJNX;
    }

    public void setZJNX(String ZJNX) {
        this.ZJNX = ZJNX;
    }

    public String getLZYH() {
        return LZYH;
    }

    public void setLZYH(String LZYH) {
        this.LZYH = LZYH;
    }

    public String getJSB() {
        return JSB;
    }

    public void setJSB(String JSB) {
        this.JSB = JSB;
    }

    public String getBOHAIB() {
        return BOHAIB;
    }

    public void setBOHAIB(String BOHAIB) {
        this.BOHAIB = BOHAIB;
    }

    public String getCZCB() {
        return CZCB;
    }

    public void setCZCB(String CZCB) {
        this.CZCB = CZCB;
    }

    public String getYQCCB() {
        return YQCCB;
    }

    public void setYQCCB(String YQCCB) {
        this.YQCCB = YQCCB;
    }

    public String getSJBANK() {
        return SJBANK;
    }

    public void setSJBANK(String SJBANK) {
        this.SJBANK = SJBANK;
    }

    public String getXABANK() {
        return XABANK;
    }

    public void setXABANK(String XABANK) {
        this.XABANK = XABANK;
    }

    public String getBSB() {
        return BSB;
    }

    public void setBSB(String BSB) {
        this.BSB = BSB;
    }

    public String getJSBANK() {
        return JSBANK;
    }

    public void setJSBANK(String JSBANK) {
        this.JSBANK = JSBANK;
    }

    public String getFSCB() {
        return FSCB;
    }

    public void setFSCB(String FSCB) {
        this.FSCB = FSCB;
    }

    public String getHNRCU() {
        return HNRCU;
    }

    public void setHNRCU(String HNRCU) {
        this.HNRCU = HNRCU;
    }

    public String getCOMM() {
        return COMM;
    }

    public void setCOMM(String COMM) {
        this.COMM = COMM;
    }

    public String getXTB() {
        return XTB;
    }

    public void setXTB(String XTB) {
        this.XTB = XTB;
    }

    public String getCITIC() {
        return CITIC;
    }

    public void setCITIC(String CITIC) {
        this.CITIC = CITIC;
    }

    public String getHXBANK() {
        return HXBANK;
    }

    public void setHXBANK(String HXBANK) {
        this.HXBANK = HXBANK;
    }

    public String getHNRCC() {
        return HNRCC;
    }

    public void setHNRCC(String HNRCC) {
        this.HNRCC = HNRCC;
    }

    public String getDYCCB() {
        return DYCCB;
    }

    public void setDYCCB(String DYCCB) {
        this.DYCCB = DYCCB;
    }

    public String getORBANK() {
        return ORBANK;
    }

    public void setORBANK(String ORBANK) {
        this.ORBANK = ORBANK;
    }

    public String getBJRCB() {
        return BJRCB;
    }

    public void setBJRCB(String BJRCB) {
        this.BJRCB = BJRCB;
    }

    public String getXYBANK() {
        return XYBANK;
    }

    public void setXYBANK(String XYBANK) {
        this.XYBANK = XYBANK;
    }

    public String getZGCCB() {
        return ZGCCB;
    }

    public void setZGCCB(String ZGCCB) {
        this.ZGCCB = ZGCCB;
    }

    public String getCDCB() {
        return CDCB;
    }

    public void setCDCB(String CDCB) {
        this.CDCB = CDCB;
    }

    public String getHANABANK() {
        return HANABANK;
    }

    public void setHANABANK(String HANABANK) {
        this.HANABANK = HANABANK;
    }

    public String getCMBC() {
        return CMBC;
    }

    public void setCMBC(String CMBC) {
        this.CMBC = CMBC;
    }

    public String getLYBANK() {
        return LYBANK;
    }

    public void setLYBANK(String LYBANK) {
        this.LYBANK = LYBANK;
    }

    public String getGDB() {
        return GDB;
    }

    /**
     * No change notification fires when a value is replaced; the old reference is simply dropped.
     * Anything that shows or caches a value must read the getter again after a set.
     */
    public void setGDB(String GDB) {
        this.GDB = GDB;
    }

    public String getZBCB() {
        return ZBCB;
    }

    public void setZBCB(String ZBCB) {
        this.ZBCB = ZBCB;
    }

    public String getCBKF() {
        return CBKF;
    }

    public void setCBKF(String CBKF) {
        this.CBKF = CBKF;
    }

    /**
     * The second character is the digit 3, which is not uppercase, so the JavaBeans rule
     * lowercases the first letter. The property derived from getH3CB and setH3CB is therefore
     * named h3CB, while the field itself is still named H3CB. Code that matches derived property
     * names against the all-capital keys must allow for this single exception.
     */
    public String getH3CB() {
        return H3CB;
    }

    /**
     * Assigns exactly as every other setter does; only the derived property name differs. Renaming
     * this field or these methods changes the key that bean-based tools report for it.
     */
    public void setH3CB(String H3CB) {
        this.H3CB = H3CB;
    }

    public String getCIB() {
        return CIB;
    }

    public void setCIB(String CIB) {
        this.CIB = CIB;
    }

    public String getCRCBANK() {
        return CRCBANK;
    }

    public void setCRCBANK(String CRCBANK) {
        this.CRCBANK = CRCBANK;
    }

    public String getSZSBK() {
        return SZSBK;
    }

    public void setSZSBK(String SZSBK) {
        this.SZSBK = SZSBK;
    }

    public String getDZBANK() {
        return DZBANK;
    }

    public void setDZBANK(String DZBANK) {
        this.DZBANK = DZBANK;
    }

    public String getSRBANK() {
        return SRBANK;
    }

    public void setSRBANK(String SRBANK) {
        this.SRBANK = SRBANK;
    }

    public String getLSCCB() {
        return LSCCB;
    }

    public void setLSCCB(String LSCCB) {
        this.LSCCB = LSCCB;
    }

    public String getJXRCU() {
        return JXRCU;
    }

    public void setJXRCU(String JXRCU) {
        this.JXRCU = JXRCU;
    }

    public String getICBC() {
        return ICBC;
    }

    public void setICBC(String ICBC) {
        this.ICBC = ICBC;
    }

    public String getJZBANK() {
        return JZBANK;
    }

    public void setJZBANK(String JZBANK) {
        this.JZBANK = JZBANK;
    }

    public String getHZCCB() {
        return HZCCB;
    }

    public void setHZCCB(String HZCCB) {
        this.HZCCB = HZCCB;
    }

    public String getNHB() {
        return NHB;
    }

    public void setNHB(String NHB) {
        this.NHB = NHB;
    }

    public String getXXBANK() {
        return XXBANK;
    }

    public void setXXBANK(String XXBANK) {
        this.XXBANK = XXBANK;
    }

    public String getJRCB() {
        return JRCB;
    }

    public void setJRCB(String JRCB) {
        this.JRCB = JRCB;
    }

    public String getYNRCC() {
        return YNRCC;
    }

    public void setYNRCC(String YNRCC) {
        this.YNRCC = YNRCC;
    }

    public String getABC() {
        return ABC;
    }

    public void setABC(String ABC) {
        this.ABC = ABC;
    }

    public String getGXRCU() {
        return GXRCU;
    }

    public void setGXRCU(String GXRCU) {
        this.GXRCU = GXRCU;
    }

    public String getPSBC() {
        return PSBC;
    }

    public void setPSBC(String PSBC) {
        this.PSBC = PSBC;
    }

    public String getBZMD() {
        return BZMD;
    }

    public void setBZMD(String BZMD) {
        this.BZMD = BZMD;
    }

    public String getARCU() {
        return ARCU;
    }

    public void setARCU(String ARCU) {
        this.ARCU = ARCU;
    }

    public String getGSRCU() {
        return GSRCU;
    }

    public void setGSRCU(String GSRCU) {
        this.GSRCU = GSRCU;
    }

    public String getLYCB() {
        return LYCB;
    }

    public void setLYCB(String LYCB) {
        this.LYCB = LYCB;
    }

    public String getJLRCU() {
        return JLRCU;
    }

    public void setJLRCU(String JLRCU) {
        this.JLRCU = JLRCU;
    }

    public String getURMQCCB() {
        return URMQCCB;
    }

    public void setURMQCCB(String URMQCCB) {
        this.URMQCCB = URMQCCB;
    }

    public String getXLBANK() {
        return XLBANK;
    }

    public void setXLBANK(String XLBANK) {
        this.XLBANK = XLBANK;
    }

    public String getCSCB() {
        return CSCB;
    }

    public void setCSCB(String CSCB) {
        this.CSCB = CSCB;
    }

    public String getJHBANK() {
        return JHBANK;
    }

    public void setJHBANK(String JHBANK) {
        this.JHBANK = JHBANK;
    }

    public String getBHB() {
        return BHB;
    }

    public void setBHB(String BHB) {
        this.BHB = BHB;
    }

    public String getNBYZ() {
        return NBYZ;
    }

    public void setNBYZ(String NBYZ) {
        this.NBYZ = NBYZ;
    }

    public String getLSBC() {
        return LSBC;
    }

    public void setLSBC(String LSBC) {
        this.LSBC = LSBC;
    }

    public String getBOCD() {
        return BOCD;
    }

    public void setBOCD(String BOCD) {
        this.BOCD = BOCD;
    }

    public String getSDRCU() {
        return SDRCU;
    }

    public void setSDRCU(String SDRCU) {
        this.SDRCU = SDRCU;
    }

    public String getNCB() {
        return NCB;
    }

    public void setNCB(String NCB) {
        this.NCB = NCB;
    }

    public String getTCCB() {
        return TCCB;
    }

    public void setTCCB(String TCCB) {
        this.TCCB = TCCB;
    }

    public String getWJRCB() {
        return WJRCB;
    }

    public void setWJRCB(String WJRCB) {
        this.WJRCB = WJRCB;
    }

    /**
     * Has no side effects. Calling it any number of times returns the same reference until the
     * next setCBBQS call replaces it.
     */
    public String getCBBQS() {
        return CBBQS;
    }

    public void setCBBQS(String CBBQS) {
        this.CBBQS = CBBQS;
    }

    /**
     * Final pair in the list. A new key needs its own field plus a getter and setter like these,
     * with the name spelled identically in all three places, or bean tools will not link them as
     * one property.
     */
    public String getHBRCU() {
        return HBRCU;
    }

    /**
     * Returns void, like every setter here, so calls cannot be chained; each key is set in a
     * separate statement on the same instance.
     */
    public void setHBRCU(String HBRCU) {
        this.HBRCU = HBRCU;
    }
}

/*
 * Maps the JSON of a health report: dataJson groups one bean per kind of measurement. Each bean
 * keeps its values as received, nearly all as Strings, often with a result text. A bean is null
 * when its measurement is missing, so each DataJsonBean getter needs a null check before reading
 * into it. Nothing here converts units or parses numbers.
 */
package cn.aldarix.app.entity;

/**
 * Measurements of a health report, one bean per measurement.
 */
public class ResultInfo {

    private DataJsonBean dataJson;

    public DataJsonBean getDataJson() {
        return dataJson;
    }

    /**
     * Every field is optional. The getters getpEEcg and getbMI in HeightBean keep the field's
     * lower-case first letter in their names.
     */
    public static class DataJsonBean {

        private BloodPressureBean bloodPressure;
        private BloodSugarBean bloodSugar;
        private BoBean bo;
        private FatDataBean fatData;
        private HeightBean height;
        private MemberBean member;
        private MinFatBean minFat;
        private TemperatureBean temperature;
        private WhrBean whr;
        private PEEcgBean pEEcg;

        public BloodPressureBean getBloodPressure() {
            return bloodPressure;
        }

        public BloodSugarBean getBloodSugar() {
            return bloodSugar;
        }

        public BoBean getBo() {
            return bo;
        }

        public FatDataBean getFatData() {
            return fatData;
        }

        public HeightBean getHeight() {
            return height;
        }

        public MemberBean getMember() {
            return member;
        }

        public MinFatBean getMinFat() {
            return minFat;
        }

        public TemperatureBean getTemperature() {
            return temperature;
        }

        public WhrBean getWhr() {
            return whr;
        }

        public PEEcgBean getpEEcg() {
            return pEEcg;
        }
    }

    /**
     * Pressures and pulse are Strings, for example highPressure "120" and lowPressure "80".
     * Comparing them needs parsing first, because "120" < "80" as text.
     */
    public static class BloodPressureBean {

        private String highPressure;
        private String lowPressure;
        private String pulse;
        private String result;

        public String getHighPressure() {
            return highPressure;
        }

        public String getLowPressure() {
            return lowPressure;
        }

        public String getPulse() {
            return pulse;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * bloodsugarType is text, so the kind of reading it names is whatever the data holds.
     */
    public static class BloodSugarBean {

        private String bloodSugar;
        private String bloodsugarType;
        private String result;

        public String getBloodSugar() {
            return bloodSugar;
        }

        public String getBloodsugarType() {
            return bloodsugarType;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * bpmList and oxygenList are plain Strings, not Java lists. Any series in them stays in text
     * form beside the single bpm and oxygen values.
     */
    public static class BoBean {

        private String bpm;
        private String bpmList;
        private String oxygen;
        private String oxygenList;
        private String result;

        public String getBpm() {
            return bpm;
        }

        public String getBpmList() {
            return bpmList;
        }

        public String getOxygen() {
            return oxygen;
        }

        public String getOxygenList() {
            return oxygenList;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * Only the fat value; the fat rate and basic metabolism are in MinFatBean.
     */
    public static class FatDataBean {

        private String fat;

        public String getFat() {
            return fat;
        }
    }

    /**
     * All five values stay Strings. bMI is not derived here from height and weight but taken as
     * received.
     */
    public static class HeightBean {

        private String bMI;
        private String height;
        private String idealWeight;
        private String result;
        private String weight;

        public String getbMI() {
            return bMI;
        }

        public String getHeight() {
            return height;
        }

        public String getIdealWeight() {
            return idealWeight;
        }

        public String getResult() {
            return result;
        }

        public String getWeight() {
            return weight;
        }
    }

    /**
     * Identifies who the report is for. Age and sex are Strings, so no range or set of values is
     * enforced here.
     */
    public static class MemberBean {

        private String age;
        private String name;
        private String sex;

        public String getAge() {
            return age;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }

    /**
     * physique and shape are ints, unlike the other values here, so a missing one reads as 0
     * rather than null.
     */
    public static class MinFatBean {

        private String basicMetabolism;
        private String fatRate;
        private int physique;
        private String result;
        private int shape;

        public String getBasicMetabolism() {
            return basicMetabolism;
        }

        public String getFatRate() {
            return fatRate;
        }

        public int getPhysique() {
            return physique;
        }

        public String getResult() {
            return result;
        }

        public int getShape() {
            return shape;
        }
    }

    /**
     * One temperature reading, kept as a String.
     */
    public static class TemperatureBean {

        private String temperature;

        public String getTemperature() {
            return temperature;
        }
    }

    /**
     * whr is not computed here. For example, waistline "80" and hipline "100" are not turned into
     * 0.8; whr holds whatever value came with them.
     */
    public static class WhrBean {

        private String hipline;
        private String result;
        private String waistline;
        private String whr;

        public String getHipline() {
            return hipline;
        }

        public String getResult() {
            return result;
        }

        public String getWaistline() {
            return waistline;
        }

        public String getWhr() {
            return whr;
        }
    }

    /**
     * Holds only the ecgImg value as a String.
     */
    public static class PEEcgBean {

        private String ecgImg;

        public String getEcgImg() {
            return ecgImg;
        }
    }
}

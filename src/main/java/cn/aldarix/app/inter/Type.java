package cn.aldarix.app.inter;

/**
 * Description ：1.城市合伙人  2.医生 3.医生团队 4.企业合伙人 5.商户 6.机构
 */
public enum Type {

    /**
     * Constructor arguments are (name, value), the reverse of field order. Values run 1 to 6, as
     * the class comment lists.
     */
    CITY("城市合伙人",1),
    DOC("医生",2),
    DOC_TEAM("医生团队",3),
    PARTNER("企业合伙人",4),
    STORE("商户",5),
    DOOR("机构",6);
    private int value;
    private String name;

    /**
     * 构造方法,必须是private或者默认
     *
     * @param name
     * @param value
     */
    Type(String name, int value) {
        this.value = value;
        this.name = name;

    }
    public String getName() {
        return name;
    }
    public int getValue() {
        return value;
    }

}

/*
 * User record that xUtils maps to the "user" table. Each annotated field becomes a column of the
 * same name, and BaseDateEntity adds the creation and update timestamps. The class holds only data
 * and accessors, so any rule on these values lives in the code that fills or reads them.
 */
package cn.aldarix.app.lybeans;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 用户信息表
 *
 */
@Table(name = "user")
public class SyUser extends BaseDateEntity {

	/**
	 * Overrides the parent's serialVersionUID so this subclass is versioned on its own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The id column is the primary key and autoGen is false, so the database will not assign it;
	 * the caller has to set an id before saving.
	 */
	@Column(name = "id", isId = true, autoGen = false)
	private String id;

	/**
	 * age is a boxed Integer, so an unknown age stays null rather than becoming 0.
	 */
	@Column(name = "age")
	private Integer age;

	/**
	 * birthday is stored as text, not a Date, so its format is whatever the caller writes.
	 */
	@Column(name = "birthday")
	private String birthday;

	@Column(name = "email")
	private String email;

	@Column(name = "idcard")
	private String idcard;

	@Column(name = "identification")
	private String identification;

	@Column(name = "name")
	private String name;

	@Column(name = "password")
	private String password;

	@Column(name = "qrcode")
	private String qrcode;

	/**
	 * recommendCode, recommendName and recommend are three independent columns; setting one does
	 * not fill the others.
	 */
	@Column(name = "recommendCode")
	private String recommendCode;

	@Column(name = "recommendName")
	private String recommendName;

	@Column(name = "sex")
	private String sex;

	@Column(name = "status")
	private String status;

	@Column(name = "tel")
	private String tel;

	@Column(name = "token")
	private String token;

	@Column(name = "userName")
	private String userName;

	@Column(name = "recommend")
	private String recommend;

	@Column(name = "headimgurl")
	private String headimgurl;

	public Integer getAge() {
		return age;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getEmail() {
		return email;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	/**
	 * Overrides a supertype accessor so generic code working on the base entity reads this table's
	 * primary key.
	 */
	@Override
	public String getId() {
		return id;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getIdentification() {
		return identification;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getQrcode() {
		return qrcode;
	}

	public String getRecommend() {
		return recommend;
	}

	public String getRecommendCode() {
		return recommendCode;
	}

	public String getRecommendName() {
		return recommendName;
	}

	public String getSex() {
		return sex;
	}

	public String getStatus() {
		return status;
	}

	public String getTel() {
		return tel;
	}

	public String getToken() {
		return token;
	}

	public String getUserName() {
		return userName;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	/**
	 * Paired with getId above; this is the value written to the non-generated primary key.
	 */
	@Override
	public void setId(String id) {
		this.id = id;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}

	public void setRecommendCode(String recommendCode) {
		this.recommendCode = recommendCode;
	}

	public void setRecommendName(String recommendName) {
		this.recommendName = recommendName;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	

}

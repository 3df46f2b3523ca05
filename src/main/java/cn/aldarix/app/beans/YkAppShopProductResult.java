/*
 * Carries one shop entry as plain strings: id, image, names, scores, product text, category and
 * distance. Scores and distance are strings, so nothing here parses, formats or compares them.
 * Getters and setters only read and write the private fields, with no checks.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class YkAppShopProductResult implements Serializable
{
	/**
	 * Fixed at 1, so serialized forms stay readable after edits that keep the fields compatible.
	 * Change it only when older stored forms should be rejected.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String imgUrl; //图
	private String name;  //名
	private String typeName;
	private String countytr;
	private String averageScore;
	private String scoreTotal;
	
	/**
	 * This is one string rather than a collection, so any splitting or grouping is up to whoever
	 * fills and reads it.
	 */
	private String products;
	
	private String km;
	private String categoryName;// 分类
	private String distance;

	
	public String getAverageScore()
	{
		return averageScore;
	}
	
	public String getCategoryName()
	{
		return categoryName;
	}
	
	public String getCountytr()
	{
		return countytr;
	}
	
	public String getDistance()
	{
		return distance;
	}
	
	public String getId()
	{
		return id;
	}
	
	public String getImgUrl()
	{
		return imgUrl;
	}
	
	public String getKm()
	{
		return km;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getProducts()
	{
		return products;
	}
	
	public String getScoreTotal()
	{
		return scoreTotal;
	}
	
	public String getTypeName()
	{
		return typeName;
	}
	
	public void setAverageScore(String averageScore)
	{
		this.averageScore = averageScore;
	}
	
	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}
	
	public void setCountytr(String countytr)
	{
		this.countytr = countytr;
	}
	
	public void setDistance(String distance)
	{
		this.distance = distance;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}
	
	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}
	
	public void setKm(String km)
	{
		this.km = km;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setProducts(String products)
	{
		this.products = products;
	}
	
	public void setScoreTotal(String scoreTotal)
	{
		this.scoreTotal = scoreTotal;
	}
	
	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}


}

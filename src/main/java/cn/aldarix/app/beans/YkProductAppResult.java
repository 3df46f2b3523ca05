/*
 * Extends the product record with values for display. It adds resolved names for category, shelf,
 * status, type, seller type, shop, doctor team, user and seller, plus collection, comment and
 * order counts. It also adds a price, tag ids and names, an image URL string and a collection
 * flag. Each added field is a bare getter/setter pair, so the inherited product fields and these
 * display fields are filled separately by whoever builds the result.
 */
package cn.aldarix.app.beans;

import java.math.BigDecimal;

public class YkProductAppResult extends YkProduct
{
	/**
	 * Separate from YkProduct's own serialVersionUID, so this subclass's serialized form is
	 * versioned on its own.
	 */
	private static final long serialVersionUID = 32205735701619226L;

	private String categoryName;
	private Integer collectionNum; //  收藏数
	private Integer commentNum; //评论数
	private Integer orderNum; //  订单数
	/**
	 * BigDecimal keeps decimal money values exact. Compare prices with compareTo, because equals
	 * also checks scale: 1.0 and 1.00 are not equal under equals.
	 */
	private BigDecimal price;  //  价格
	private String shelfName;

	/**
	 * Stored as plain strings with no parsing, so any pairing between entries of tagIds and
	 * tagNames depends entirely on how the builder wrote them.
	 */
	private String tagIds; //  标签id
	private String tagNames; //  标签名称
	private String imgUrls; //  所有的图

	/**
	 * An Integer, not a boolean, so null is possible alongside numeric values. Test it explicitly
	 * instead of assuming two states.
	 */
	private Integer isCollection; // 是否被该用户收藏过
	/**
	 * statusName, typeName and sellerTypeName sit beside the raw codes in YkProduct. Nothing here
	 * keeps them in step when setStatus, setType or setSellerType changes a code.
	 */
	private String statusName;
	private String typeName;
	private String sellerTypeName;
	
	
	private String usName; //  卖家名称
	private String usTel; //  卖家电话
	
	private String shopName;
	private String doctorTeamName;
	private String userName;
	private String sellerName;

	
	public String getSellerName()
	{
		return sellerName;
	}
	
	public String getCategoryName()
	{
		return categoryName;
	}
	
	public Integer getCollectionNum()
	{
		return collectionNum;
	}
	
	public Integer getCommentNum()
	{
		return commentNum;
	}

	
	public String getDoctorTeamName()
	{
		return doctorTeamName;
	}
	
	public String getImgUrls()
	{
		return imgUrls;
	}
	
	public Integer getIsCollection()
	{
		return isCollection;
	}

	public Integer getOrderNum()
	{
		return orderNum;
	}
	

	public BigDecimal getPrice()
	{
		return price;
	}
	
	public String getSellerTypeName()
	{
		return sellerTypeName;
	}
	
	public String getShelfName()
	{
		return shelfName;
	}
	
	public String getShopName()
	{
		return shopName;
	}

	public String getStatusName()
	{
		return statusName;
	}
	
	public String getTagIds()
	{
		return tagIds;
	}
	
	public String getTagNames()
	{
		return tagNames;
	}
	
	public String getTypeName()
	{
		return typeName;
	}
	
	public String getUsName()
	{
		return usName;
	}
	
	public String getUsTel()
	{
		return usTel;
	}
	
	public String getUserName()
	{
		return userName;
	}

	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}
	
	public void setCollectionNum(Integer collectionNum)
	{
		this.collectionNum = collectionNum;
	}
	
	public void setCommentNum(Integer commentNum)
	{
		this.commentNum = commentNum;
	}
	
	public void setDoctorTeamName(String doctorTeamName)
	{
		this.doctorTeamName = doctorTeamName;
	}
	
	public void setImgUrls(String imgUrls)
	{
		this.imgUrls = imgUrls;
	}

	
	public void setIsCollection(Integer isCollection)
	{
		this.isCollection = isCollection;
	}
	
	public void setOrderNum(Integer orderNum)
	{
		this.orderNum = orderNum;
	}

	public void setPrice(BigDecimal price)
	{
		this.price = price;
	}
	
	public void setSellerName(String sellerName)
	{
		this.sellerName = sellerName;
	}
	
	public void setSellerTypeName(String sellerTypeName)
	{
		this.sellerTypeName = sellerTypeName;
	}
	
	public void setShelfName(String shelfName)
	{
		this.shelfName = shelfName;
	}
	
	public void setShopName(String shopName)
	{
		this.shopName = shopName;
	}

	
	public void setStatusName(String statusName)
	{
		this.statusName = statusName;
	}

	public void setTagIds(String tagIds)
	{
		this.tagIds = tagIds;
	}

	public void setTagNames(String tagNames)
	{
		this.tagNames = tagNames;
	}
	
	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}
	
	public void setUsName(String usName)
	{
		this.usName = usName;
	}
	
	public void setUsTel(String usTel)
	{
		this.usTel = usTel;
	}

	
	public void setUserName(String userName)
	{
		this.userName = userName;
	}


}

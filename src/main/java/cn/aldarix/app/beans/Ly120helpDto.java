/*
 * Carries two counts named for help requests sent and received, on top of the PageBean state it
 * extends; both are Integer, so an unset count reads as null rather than 0.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class Ly120helpDto extends PageBean  implements Serializable{

    private static final long serialVersionUID = -4391349695560558759L;
    private Integer sendhelpsize;//求助次数
    private Integer receivedhelpsize;//帮助次数
    

    public Integer getReceivedhelpsize() {
        return receivedhelpsize;
    }
    public Integer getSendhelpsize() {
        return sendhelpsize;
    }
    public void setReceivedhelpsize(Integer receivedhelpsize) {
        this.receivedhelpsize = receivedhelpsize;
    }
    public void setSendhelpsize(Integer sendhelpsize) {
        this.sendhelpsize = sendhelpsize;
    }


}

/*
 * Holds a user's account details as read from JSON: account number, balance, due date, last
 * payment date and plan name. Gson fills the package-private fields through the @SerializedName
 * keys, while code can build an instance through the nested Builder, whose build copies each
 * collected value into a new model. The class extends DBFlow's BaseModel.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class UserAccountModel extends BaseModel {

    @SerializedName("accountno")
    String accountNo;
    @SerializedName("soa_balance")
    Integer soaBalance;
    @SerializedName("due_date")
    Date dueDate;
    @SerializedName("last_payment_date")
    Date lastPaymentDate;
    @SerializedName("planname")
    String planName;

    /**
     * No-argument constructor that Gson and other reflective callers use before setting fields
     * directly.
     */
    public UserAccountModel() {
    }

    /**
     * Copies every builder value; any value the builder never set stays null.
     */
    private UserAccountModel(Builder builder) {
        accountNo = builder.accountNo;
        soaBalance = builder.soaBalance;
        dueDate = builder.dueDate;
        lastPaymentDate = builder.lastPaymentDate;
        planName = builder.planName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getSoaBalance() {
        return soaBalance;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Date getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getPlanName() {
        return planName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null shows as 'null' and an empty value as ''.
        return "UserAccountModel{" +
                "accountNo='" + accountNo + '\'' +
                ", soaBalance=" + soaBalance +
                ", dueDate=" + dueDate +
                ", lastPaymentDate=" + lastPaymentDate +
                ", planName='" + planName + '\'' +
                '}';
    }

    /**
     * Setters return the builder so calls can be chained before build.
     */
    public static final class Builder {
        private String accountNo;
        private Integer soaBalance;
        private Date dueDate;
        private Date lastPaymentDate;
        private String planName;

        public Builder() {
        }

        public Builder accountNo(String val) {
            accountNo = val;
            return this;
        }

        public Builder soaBalance(Integer val) {
            soaBalance = val;
            return this;
        }

        public Builder dueDate(Date val) {
            dueDate = val;
            return this;
        }

        public Builder lastPaymentDate(Date val) {
            lastPaymentDate = val;
            return this;
        }

        public Builder planName(String val) {
            planName = val;
            return this;
        }

        /**
         * Each call returns a new model holding the builder's current values, so one builder can
         * produce several models.
         */
        public UserAccountModel build() {
            return new UserAccountModel(this);
        }
    }
}

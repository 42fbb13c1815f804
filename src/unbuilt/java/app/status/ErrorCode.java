/*
 * Builds a fixed set of status codes when the class is first initialized. Each entry has a name
 * from Session.decodeString, a numeric code and an ErrorCategory. The static initializer walks an
 * ascending list of raw codes from 22 to 8014 and passes each one to the constructor. The
 * constructor shifts the number up by 100000 before handing it to ErrorBase. Only the entry for
 * raw code 4059 is kept in a field, as DEFAULT_ERROR, and toString renders an entry from a decoded
 * prefix and the inherited name field.
 */
package app.status;

/**
 * Because the class is final, no subclass can change the 100000 offset or the toString format, and
 * every instance of this type goes through the single constructor below.
 */
public final class ErrorCode extends ErrorBase {
    /**
     * Holds the entry built from raw code 4059, so its stored code is 104059. Being static final,
     * it is assigned exactly once inside the static block and can be read only after class
     * initialization has run.
     */
    public static final ErrorCode DEFAULT_ERROR;

    static {
        // The seven categories are read into locals once and reused for every entry. Each entry's
        // category is passed in by hand rather than derived from the number's thousand band, so
        // moving a code to another band does not change its category.
        ErrorCategory common = ErrorCategory.COMMON;
        ErrorCategory range1000 = ErrorCategory.RANGE_1000;
        ErrorCategory range2000 = ErrorCategory.RANGE_2000;
        ErrorCategory rare = ErrorCategory.RARE;
        ErrorCategory range5000 = ErrorCategory.RANGE_5000;
        ErrorCategory scattered = ErrorCategory.SCATTERED;
        ErrorCategory range4000 = ErrorCategory.RANGE_4000;

        // Each statement builds one entry and keeps no reference to it. The raw codes run in
        // strictly ascending order with gaps (5011, 5013 and 5014 are absent, for example) and
        // none repeats, so adding a code means picking an unused number and an explicit category.
        new ErrorCode(Session.decodeString(""), 22, common);
        new ErrorCode(Session.decodeString(""), 23, common);
        new ErrorCode(Session.decodeString(""), 49, common);
        new ErrorCode(Session.decodeString(""), 50, common);
        // 1009 and 1013 are the only codes below 2000 that use range1000; elsewhere that category
        // appears only in the 7009 to 7017 run.
        new ErrorCode(Session.decodeString(""), 1009, range1000);
        new ErrorCode(Session.decodeString(""), 1013, range1000);
        new ErrorCode(Session.decodeString(""), 2013, range2000);
        new ErrorCode(Session.decodeString(""), 2014, range2000);
        // 2015 sits among the 2000 codes but takes the common category, and the next entries, 2017
        // and 2018, take scattered and range5000. The category argument alone decides an entry's
        // category.
        new ErrorCode(Session.decodeString(""), 2015, common);
        new ErrorCode(Session.decodeString(""), 2016, range2000);
        new ErrorCode(Session.decodeString(""), 2017, scattered);
        new ErrorCode(Session.decodeString(""), 2018, range5000);
        new ErrorCode(Session.decodeString(""), 2019, range2000);
        new ErrorCode(Session.decodeString(""), 2020, range2000);
        new ErrorCode(Session.decodeString(""), 2021, range2000);
        new ErrorCode(Session.decodeString(""), 4005, common);
        new ErrorCode(Session.decodeString(""), 4006, common);
        new ErrorCode(Session.decodeString(""), 4024, common);
        new ErrorCode(Session.decodeString(""), 4025, common);
        new ErrorCode(Session.decodeString(""), 4028, range4000);
        new ErrorCode(Session.decodeString(""), 4029, range4000);
        new ErrorCode(Session.decodeString(""), 4030, range4000);
        new ErrorCode(Session.decodeString(""), 4031, common);
        new ErrorCode(Session.decodeString(""), 4032, common);
        new ErrorCode(Session.decodeString(""), 4033, common);
        new ErrorCode(Session.decodeString(""), 4034, range4000);
        new ErrorCode(Session.decodeString(""), 4035, range4000);
        new ErrorCode(Session.decodeString(""), 4036, range4000);
        new ErrorCode(Session.decodeString(""), 4037, range4000);
        new ErrorCode(Session.decodeString(""), 4038, range4000);
        new ErrorCode(Session.decodeString(""), 4039, range4000);
        new ErrorCode(Session.decodeString(""), 4040, range4000);
        new ErrorCode(Session.decodeString(""), 4041, common);
        new ErrorCode(Session.decodeString(""), 4042, range4000);
        new ErrorCode(Session.decodeString(""), 4043, range4000);
        new ErrorCode(Session.decodeString(""), 4044, range4000);
        new ErrorCode(Session.decodeString(""), 4045, range4000);
        new ErrorCode(Session.decodeString(""), 4046, range4000);
        new ErrorCode(Session.decodeString(""), 4047, range4000);
        new ErrorCode(Session.decodeString(""), 4048, range4000);
        new ErrorCode(Session.decodeString(""), 4049, range4000);
        new ErrorCode(Session.decodeString(""), 4050, range4000);
        new ErrorCode(Session.decodeString(""), 4051, range4000);
        new ErrorCode(Session.decodeString(""), 4052, range4000);
        new ErrorCode(Session.decodeString(""), 4053, range4000);
        new ErrorCode(Session.decodeString(""), 4054, common);
        new ErrorCode(Session.decodeString(""), 4055, common);
        new ErrorCode(Session.decodeString(""), 4056, range4000);
        new ErrorCode(Session.decodeString(""), 4057, range4000);
        new ErrorCode(Session.decodeString(""), 4058, range4000);

        // Assigned between 4058 and 4060 so the ascending order is kept; the field ends up holding
        // 4059 + 100000 = 104059.
        DEFAULT_ERROR = new ErrorCode(Session.decodeString(""), 4059, range4000);

        new ErrorCode(Session.decodeString(""), 4060, range4000);
        new ErrorCode(Session.decodeString(""), 4061, range4000);
        new ErrorCode(Session.decodeString(""), 4062, range4000);
        new ErrorCode(Session.decodeString(""), 4063, range4000);
        new ErrorCode(Session.decodeString(""), 4064, range4000);
        new ErrorCode(Session.decodeString(""), 5000, range5000);
        new ErrorCode(Session.decodeString(""), 5001, range5000);
        new ErrorCode(Session.decodeString(""), 5002, range5000);
        new ErrorCode(Session.decodeString(""), 5003, range5000);
        new ErrorCode(Session.decodeString(""), 5004, range5000);
        new ErrorCode(Session.decodeString(""), 5005, scattered);
        new ErrorCode(Session.decodeString(""), 5006, scattered);
        new ErrorCode(Session.decodeString(""), 5007, range5000);
        new ErrorCode(Session.decodeString(""), 5008, range5000);
        // rare is used for just two entries, 5009 and 5015.
        new ErrorCode(Session.decodeString(""), 5009, rare);
        new ErrorCode(Session.decodeString(""), 5010, range5000);
        new ErrorCode(Session.decodeString(""), 5012, range5000);
        new ErrorCode(Session.decodeString(""), 5015, rare);
        new ErrorCode(Session.decodeString(""), 5017, scattered);
        new ErrorCode(Session.decodeString(""), 5018, scattered);
        new ErrorCode(Session.decodeString(""), 5019, scattered);
        new ErrorCode(Session.decodeString(""), 5020, range5000);
        new ErrorCode(Session.decodeString(""), 5021, range5000);
        new ErrorCode(Session.decodeString(""), 5022, range5000);
        new ErrorCode(Session.decodeString(""), 5023, range5000);
        new ErrorCode(Session.decodeString(""), 5026, range5000);
        new ErrorCode(Session.decodeString(""), 5027, range5000);
        new ErrorCode(Session.decodeString(""), 5028, range5000);
        new ErrorCode(Session.decodeString(""), 5029, range5000);
        new ErrorCode(Session.decodeString(""), 5031, range5000);
        new ErrorCode(Session.decodeString(""), 5032, range5000);
        new ErrorCode(Session.decodeString(""), 5033, common);
        new ErrorCode(Session.decodeString(""), 5034, range5000);
        new ErrorCode(Session.decodeString(""), 5035, range5000);
        new ErrorCode(Session.decodeString(""), 5036, range5000);
        new ErrorCode(Session.decodeString(""), 5038, range5000);
        new ErrorCode(Session.decodeString(""), 5039, scattered);
        new ErrorCode(Session.decodeString(""), 5040, range5000);
        new ErrorCode(Session.decodeString(""), 5041, common);
        new ErrorCode(Session.decodeString(""), 5042, range5000);
        new ErrorCode(Session.decodeString(""), 5043, range5000);
        new ErrorCode(Session.decodeString(""), 5044, range5000);
        new ErrorCode(Session.decodeString(""), 5045, range5000);
        // Codes 5046 to 5050 fall in the 5000 band yet are given range2000, another case where the
        // category is set by hand rather than by the number.
        new ErrorCode(Session.decodeString(""), 5046, range2000);
        new ErrorCode(Session.decodeString(""), 5047, range2000);
        new ErrorCode(Session.decodeString(""), 5048, range2000);
        new ErrorCode(Session.decodeString(""), 5049, range2000);
        new ErrorCode(Session.decodeString(""), 5050, range2000);
        new ErrorCode(Session.decodeString(""), 5052, scattered);
        new ErrorCode(Session.decodeString(""), 5053, scattered);
        new ErrorCode(Session.decodeString(""), 5054, range5000);
        new ErrorCode(Session.decodeString(""), 5055, scattered);
        new ErrorCode(Session.decodeString(""), 5056, range5000);
        new ErrorCode(Session.decodeString(""), 5057, range5000);
        new ErrorCode(Session.decodeString(""), 5058, range5000);
        new ErrorCode(Session.decodeString(""), 5059, common);
        new ErrorCode(Session.decodeString(""), 5060, range5000);
        new ErrorCode(Session.decodeString(""), 5061, range5000);
        new ErrorCode(Session.decodeString(""), 5062, range5000);
        // 6032 is the only code between 5062 and 7000.
        new ErrorCode(Session.decodeString(""), 6032, common);
        new ErrorCode(Session.decodeString(""), 7000, common);
        new ErrorCode(Session.decodeString(""), 7001, scattered);
        new ErrorCode(Session.decodeString(""), 7002, common);
        new ErrorCode(Session.decodeString(""), 7003, common);
        new ErrorCode(Session.decodeString(""), 7004, common);
        new ErrorCode(Session.decodeString(""), 7005, scattered);
        new ErrorCode(Session.decodeString(""), 7006, common);
        new ErrorCode(Session.decodeString(""), 7007, common);
        new ErrorCode(Session.decodeString(""), 7008, common);
        // Codes 7009 to 7017 carry range1000 even though their numbers are in the 7000 band.
        new ErrorCode(Session.decodeString(""), 7009, range1000);
        new ErrorCode(Session.decodeString(""), 7010, range1000);
        new ErrorCode(Session.decodeString(""), 7011, range1000);
        new ErrorCode(Session.decodeString(""), 7012, range1000);
        new ErrorCode(Session.decodeString(""), 7013, range1000);
        new ErrorCode(Session.decodeString(""), 7014, range1000);
        new ErrorCode(Session.decodeString(""), 7015, range1000);
        new ErrorCode(Session.decodeString(""), 7016, range1000);
        new ErrorCode(Session.decodeString(""), 7017, range1000);
        // The 8000 run is mostly common, with 8005 and 8011 as the scattered exceptions.
        new ErrorCode(Session.decodeString(""), 8000, common);
        new ErrorCode(Session.decodeString(""), 8001, common);
        new ErrorCode(Session.decodeString(""), 8002, common);
        new ErrorCode(Session.decodeString(""), 8003, common);
        new ErrorCode(Session.decodeString(""), 8004, common);
        new ErrorCode(Session.decodeString(""), 8005, scattered);
        new ErrorCode(Session.decodeString(""), 8006, common);
        new ErrorCode(Session.decodeString(""), 8007, common);
        new ErrorCode(Session.decodeString(""), 8008, common);
        new ErrorCode(Session.decodeString(""), 8009, common);
        new ErrorCode(Session.decodeString(""), 8010, common);
        new ErrorCode(Session.decodeString(""), 8011, scattered);
        new ErrorCode(Session.decodeString(""), 8012, common);
        new ErrorCode(Session.decodeString(""), 8013, common);
        new ErrorCode(Session.decodeString(""), 8014, common);
        new ErrorBase(Session.decodeString(""), 8015, common);
    }

    /**
     * Adds 100000 to the raw code before ErrorBase sees it, so raw 22 becomes 100022 and raw 8014
     * becomes 108014. The addition is plain int arithmetic, so a raw code above Integer.MAX_VALUE
     * minus 100000 would wrap to a negative number.
     */
    public ErrorCode(String str, int i, ErrorCategory errorCategory) {
        // codes of this class are offset by 100000
        super(str, i + 100000, errorCategory);
    }

    @Override
    public final String toString() {
        // Builds the text from a prefix obtained through Session.decodeString, followed by the
        // name field, which this class does not declare and so inherits. Neither the offset code
        // nor the category appears in the result.
        return new StringBuilder(Session.decodeString("")).append(name).append("").toString();
    }
}

// Another name of androidx.appcompat's AppCompatActivity (u.f_2).
package compat;

public class BaseActivity extends u.f_2 {
}

package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.UserDetail;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.GlobalVariables;

import java.util.ArrayList;

/**
 * Offline sign-in, shown by LoginActivity when there is no network. It asks for the password and
 * checks it against the users that earlier online sign-ins stored in the UserDetail table. On a
 * match the user becomes the signed-in user and HomeActivity opens.
 */
public class CustomDialogClass extends Dialog {

    Activity activity;
    String username;
    TextView tv_dialog_user;
    EditText et_dialog_password;
    Button btn_dialog_login;

    public CustomDialogClass(Activity activity, String username) {
        super(activity);
        this.activity = activity;
        this.username = username;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is part of the layout, so the window's own title bar is left out.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        tv_dialog_user = (TextView) findViewById(R.id.tv_dialog_user);
        et_dialog_password = (EditText) findViewById(R.id.et_dialog_password);
        btn_dialog_login = (Button) findViewById(R.id.btn_dialog_login);
        tv_dialog_user.setText("यूजर आईडी : " + username);

        btn_dialog_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = et_dialog_password.getText().toString().trim();
                if (password.equals("")) {
                    Toast.makeText(activity, "कृपया पासवर्ड भरें", Toast.LENGTH_LONG).show();
                    return;
                }
                UserDetail user = findUser(username, password);
                if (user != null) {
                    signIn(user);
                } else {
                    Toast.makeText(activity, "यूजर आईडी या पासवर्ड गलत है", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The user id is compared without regard to case and the password exactly. Returns null when
     * no stored user matches, including when nobody has signed in online on this device yet.
     */
    private UserDetail findUser(String userId, String password) {
        ArrayList<UserDetail> users = new DataBaseHelper(activity).getuser();
        for (UserDetail user : users) {
            if (user.getUserID() != null && user.getUserID().trim().equalsIgnoreCase(userId.trim())
                    && password.equals(user.getPassword())) {
                return user;
            }
        }
        return null;
    }

    /**
     * Stores the user the way LoginActivity does after an online sign-in, then opens HomeActivity
     * and closes the login screen.
     */
    private void signIn(UserDetail user) {
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).insertinShared(user);
        }
        GlobalVariables.LoggedUser = user;
        CommonPref.setUserDetails(activity.getApplicationContext(), user);
        dismiss();
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
